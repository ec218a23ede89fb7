/*
 * Binds ListHomeworkFragment's match maps to rows of the match layout. Each row shows both team
 * names and logos, the time and the title, on a rounded white card with a rounded black time tag.
 * The count and getItem come from the list passed in, while getView reads owner.items. These stay
 * aligned because the value listeners always construct this adapter with owner.items itself.
 */
package com.EVVOTRO.premium;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchAdapter extends BaseAdapter {
  final ListHomeworkFragment owner;

  ArrayList<HashMap<String, Object>> items;

  /**
   * The list is a raw ArrayList, so element types are unchecked, and every element must be a
   * string-keyed map.
   */
  public MatchAdapter(ListHomeworkFragment ctx, ArrayList items) {
    this.owner = ctx;
    this.items = items;
  }

  public HashMap<String, Object> getMap(int position) {
    return items.get(position);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return getMap(position);
  }

  @Override
  public long getItemId(int position) {
    // Positions serve as ids, so ids are not stable once the list is replaced.
    return position;
  }

  @Override
  public View getView(final int _position, View _currentView, ViewGroup _viewGroup) {
    LayoutInflater inflater = owner.getActivity().getLayoutInflater();
    View view = _currentView;
    // A recycled row is reused as it is, and only a missing one is inflated. Every field below is
    // set again, so no text from the previous row remains.
    if (_currentView == null) {
      view = inflater.inflate(R.layout.match, null);
    }

    final LinearLayout containerView = view.findViewById(R.id.linear1);
    final TextView name = view.findViewById(R.id.textname);
    final ProgressBar progress = view.findViewById(R.id.probar);
    final LinearLayout team1Bg = view.findViewById(R.id.team1bg);
    final ImageView team1Logo = view.findViewById(R.id.im1);
    final LinearLayout scoreBg = view.findViewById(R.id.scorebg);
    final TextView time = view.findViewById(R.id.time);
    final LinearLayout team2Bg = view.findViewById(R.id.team2bg);
    final ImageView team2Logo = view.findViewById(R.id.im2);
    final TextView team1 = view.findViewById(R.id.team1);
    final TextView team2 = view.findViewById(R.id.team2);
    // Each row needs team1, team2, img1, img2, time and title. A missing key makes toString()
    // throw NullPointerException.
    team1.setText(owner.items.get(_position).get("team1").toString());
    team2.setText(owner.items.get(_position).get("team2").toString());
    // Glide is given the application context, so these image loads are tied to the app rather than
    // to the fragment's lifecycle.
    Glide.with(owner.getContext().getApplicationContext()).load(Uri.parse
    (owner.items.get(_position).get("img1").toString())).into(team1Logo);
    Glide.with(owner.getContext().getApplicationContext()).load(Uri.parse
    (owner.items.get(_position).get("img2").toString())).into(team2Logo);
    time.setText(owner.items.get(_position).get("time").toString());
    name.setText(owner.items.get(_position).get("title").toString());

    // Fresh drawables are built for every bind, so rows never share a background. The card corner
    // radius is 30 px and the time tag radius is 20 px.
    containerView.setBackground(new CornerBackground(
        this).applyStyle(30, Color.WHITE));
    time.setBackground(new TagBackground(
        this).applyStyle(20, 0xFF000000));

    return view;
  }
}
