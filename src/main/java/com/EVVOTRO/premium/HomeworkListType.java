/*
 * Gson TypeToken for ArrayList<HashMap<String, Object>>, used when an added child's "homwork" JSON
 * is parsed into the shared item list.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HomeworkListType extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final HomeworkChildListener listener;

    HomeworkListType(final HomeworkChildListener listener) {
        this.listener = listener;
    }
}
