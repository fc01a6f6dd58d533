/*
 * Builds the navigation request that carries a single integer id from the history screen to the
 * history result screen. The static factory creates an ActionToHistoryResultFragment whose private
 * map holds the id. getArguments copies that id into a Bundle under the key "id", and getActionId
 * names the navigation action. equals and hashCode compare the same id and action pair.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.history;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.res.IdRes;

public abstract class HistoryFragmentDirections {
  public static ActionToHistoryResultFragment actionToHistoryResultFragment(int id) {
    return new ActionToHistoryResultFragment(id);
  }

  public static class ActionToHistoryResultFragment implements NavDirections {
    /**
     * Arguments are keyed by name. The constructor stores the id here, so the key "id" is present
     * in every instance built through the factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionToHistoryResultFragment(int id) {
      this.arguments.put("id", id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        // The raw map returns a boxed Integer, which is unboxed here. The key check above keeps
        // this cast from reading a missing entry.
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return IdRes.action_historyFragment_to_historyResultFragment;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToHistoryResultFragment that = (ActionToHistoryResultFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for id 5 the result is 31*(31*1+5) + actionId, which is 1116 + actionId.
      result = 31 * result + getId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToHistoryResultFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }
}
