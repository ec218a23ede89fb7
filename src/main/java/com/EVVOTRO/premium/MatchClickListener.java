/*
 * Decides what a tap on a match row does from its "oper", "youtube" and "server" fields. When oper
 * is "on" and youtube is absent, ExoActivity opens with Name and Url taken from name and link.
 * When youtube is "no", ServercomActivity opens if server is "on", passing only name, and
 * ExoActivity opens otherwise. Any other youtube value opens YoutubeActivity with that value. An
 * oper of "off" or "look" only shows a fixed toast, and any other oper does nothing.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Handles clicks on match items. Depending on the item's fields it opens the
 * server screen, the ExoPlayer screen or YouTube, or shows a toast when the
 * match is over or has not started yet.
 */
class MatchClickListener implements AdapterView.OnItemClickListener {
  final ListHomeworkFragment owner;

  MatchClickListener(ListHomeworkFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    
    // Example: oper "on", youtube "no", server "off", name "X" and link "L" start ExoActivity with
    // Name "X" and Url "L".
    if (owner.items.get(position).get("oper").toString().equals("on")){
      if (owner.items.get(position).containsKey("youtube")){
        if (owner.items.get(position).get("youtube").toString().equals("no")){
          if (owner.items.get(position).get("server").toString().equals("on")){
            owner.groupIntent.setAction(Intent.ACTION_VIEW);
            owner.groupIntent.setClass(owner.getContext().getApplicationContext(), ServercomActivity.class);
            // Extra keys differ by screen: lowercase "name" here, "Name" and "Url" for
            // ExoActivity, and "youtube" for YoutubeActivity.
            owner.groupIntent.putExtra("name", owner.items.get(position).get("name").toString());
            owner.startActivity(owner.groupIntent);
          } else {
            owner.groupIntent.setClass(owner.getContext().getApplicationContext(), ExoActivity.class);
            owner.groupIntent.putExtra("Name", owner.items.get(position).get("name").toString());
            owner.groupIntent.putExtra("Url", owner.items.get(position).get("link").toString());
            owner.startActivity(owner.groupIntent);
          }
        }
        else {
          // YouTube launches use detailIntent, while the other screens use groupIntent.
          owner.detailIntent.setClass(owner.getContext().getApplicationContext(), YoutubeActivity.class);
          owner.detailIntent.putExtra("youtube", owner.items.get(position).get("youtube").toString());
          owner.startActivity(owner.detailIntent);
        }
      } else {
        owner.groupIntent.setClass(owner.getContext().getApplicationContext(), ExoActivity.class);
        owner.groupIntent.putExtra("Name", owner.items.get(position).get("name").toString());
        owner.groupIntent.putExtra("Url", owner.items.get(position).get("link").toString());
        owner.startActivity(owner.groupIntent);
      }
    }
    else
    if (owner.items.get(position).get("oper").toString().equals("off")){
      // Both toast texts are fixed strings, and the item only decides which one appears.
      ToastHelper.show(owner.getContext().getApplicationContext(),
          "\u0623\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629");
    }
    else
    if (owner.items.get(position).get("oper").toString().equals("look")){
      ToastHelper.show(owner.getContext().getApplicationContext(),
          "\u0644\u0645 \u062a\u0628\u062f\u0621 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629 \u0628\u0639\u062f");
    }
  }
}
