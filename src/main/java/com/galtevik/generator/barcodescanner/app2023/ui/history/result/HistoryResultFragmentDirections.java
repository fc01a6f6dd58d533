/*
 * Packages a barcode's path, its text and its BarcodeType for navigation from the history result
 * screen to the decorator screen. The factory passes the three values to a private constructor
 * that rejects any null and stores them by name in a map. getArguments later turns that map into a
 * Bundle, while the typed getters, equals, hashCode and toString read the same map. The
 * constructor sets all three keys or throws, so the containsKey tests in getArguments and equals
 * hold for every instance made through the factory.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.history.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

import java.io.Serializable;
import java.util.HashMap;

import app.res.IdRes;

public abstract class HistoryResultFragmentDirections {
  public static ActionToDecoratorFragment actionToDecoratorFragment(String barcodePath,
      String barcodeInfo, BarcodeType barcodeType) {
    return new ActionToDecoratorFragment(barcodePath, barcodeInfo, barcodeType);
  }

  public static class ActionToDecoratorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, and each value is stored right after its check. A null
     * barcodeInfo therefore throws after barcodePath was already stored, but the exception escapes
     * the constructor, so no half-filled object reaches a caller.
     */
    private ActionToDecoratorFragment(String barcodePath, String barcodeInfo,
        BarcodeType barcodeType) {
      if (barcodePath == null) {
        throw new IllegalArgumentException("Argument \"barcodePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("barcodePath", barcodePath);
      if (barcodeInfo == null) {
        throw new IllegalArgumentException("Argument \"barcodeInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("barcodeInfo", barcodeInfo);
      if (barcodeType == null) {
        throw new IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("barcodeType", barcodeType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("barcodePath")) {
        String barcodePath = (String) arguments.get("barcodePath");
        __result.putString("barcodePath", barcodePath);
      }
      if (arguments.containsKey("barcodeInfo")) {
        String barcodeInfo = (String) arguments.get("barcodeInfo");
        __result.putString("barcodeInfo", barcodeInfo);
      }
      if (arguments.containsKey("barcodeType")) {
        BarcodeType barcodeType = (BarcodeType) arguments.get("barcodeType");
        // The Bundle method is picked by what the BarcodeType class implements, not by the value.
        // Parcelable wins if both interfaces apply. A null value would also take the Parcelable
        // route, because casting null never fails. If the class implements neither interface,
        // building the Bundle throws UnsupportedOperationException rather than dropping the
        // argument.
        if (Parcelable.class.isAssignableFrom(BarcodeType.class) || barcodeType == null) {
          __result.putParcelable("barcodeType", Parcelable.class.cast(barcodeType));
        } else if (Serializable.class.isAssignableFrom(BarcodeType.class)) {
          __result.putSerializable("barcodeType", Serializable.class.cast(barcodeType));
        } else {
          throw new UnsupportedOperationException(BarcodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return IdRes.action_historyResultFragment_to_decoratorFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBarcodePath() {
      // HashMap.get returns null only for a missing key, which this constructor does not allow.
      return (String) arguments.get("barcodePath");
    }

    @SuppressWarnings("unchecked")
    public String getBarcodeInfo() {
      return (String) arguments.get("barcodeInfo");
    }

    @SuppressWarnings("unchecked")
    public BarcodeType getBarcodeType() {
      return (BarcodeType) arguments.get("barcodeType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToDecoratorFragment that = (ActionToDecoratorFragment) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // values with a null-safe equals. An absent key and a stored null therefore do not count as
      // equal.
      if (arguments.containsKey("barcodePath") != that.arguments.containsKey("barcodePath")) {
        return false;
      }
      if (getBarcodePath() != null ? !getBarcodePath().equals(that.getBarcodePath()) : that.getBarcodePath() != null) {
        return false;
      }
      if (arguments.containsKey("barcodeInfo") != that.arguments.containsKey("barcodeInfo")) {
        return false;
      }
      if (getBarcodeInfo() != null ? !getBarcodeInfo().equals(that.getBarcodeInfo()) : that.getBarcodeInfo() != null) {
        return false;
      }
      if (arguments.containsKey("barcodeType") != that.arguments.containsKey("barcodeType")) {
        return false;
      }
      if (getBarcodeType() != null ? !getBarcodeType().equals(that.getBarcodeType()) : that.getBarcodeType() != null) {
        return false;
      }
      // Both sides return the same constant here, so in practice the result rests on the three
      // arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null fields add 0. The hash works out to
      // (((31+pathHash)*31+infoHash)*31+typeHash)*31+actionId, with the terms in the same order as
      // the fields in equals.
      result = 31 * result + (getBarcodePath() != null ? getBarcodePath().hashCode() : 0);
      result = 31 * result + (getBarcodeInfo() != null ? getBarcodeInfo().hashCode() : 0);
      result = 31 * result + (getBarcodeType() != null ? getBarcodeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null field as the word null, so this never throws on a null
      // field.
      return "ActionHistoryResultFragmentToDecoratorFragment(actionId=" + getActionId() + "){"
          + "barcodePath=" + getBarcodePath()
          + ", barcodeInfo=" + getBarcodeInfo()
          + ", barcodeType=" + getBarcodeType()
          + "}";
    }
  }
}
