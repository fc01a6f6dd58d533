/*
 * Holds the navigation requests that leave the scanner screen. One goes to the camera screen with
 * no arguments. The other goes to the barcode result screen and carries the scanned text, its
 * BarcodeType, an optional path and a canDecorate flag. The result request keeps its values in a
 * name-keyed map filled by a private constructor. getArguments turns that map into a Bundle and
 * fills in false for canDecorate when the map has no entry, while the getters, equals, hashCode
 * and toString read the same map.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.scanner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

import java.io.Serializable;
import java.util.HashMap;

import app.res.IdRes;

public abstract class ScannerFragmentDirections {
  /**
   * The camera screen takes no arguments, so a plain ActionOnlyNavDirections built from the action
   * id is enough and no class of its own is needed.
   */
  public static NavDirections actionToCameraFragment() {
    return new ActionOnlyNavDirections(IdRes.action_scannerFragment_to_cameraFragment);
  }

  public static ActionToBarcodeResultFragment actionToBarcodeResultFragment(String barcodeInfo,
      BarcodeType barcodeType, String barcodePath) {
    return new ActionToBarcodeResultFragment(barcodeInfo, barcodeType, barcodePath);
  }

  public static class ActionToBarcodeResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * barcodeInfo and barcodeType must be non-null and otherwise throw IllegalArgumentException,
     * while barcodePath is stored as given, null included. canDecorate is not set here, so after
     * construction the map holds no entry for it.
     */
    private ActionToBarcodeResultFragment(String barcodeInfo, BarcodeType barcodeType,
        String barcodePath) {
      if (barcodeInfo == null) {
        throw new IllegalArgumentException("Argument \"barcodeInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("barcodeInfo", barcodeInfo);
      if (barcodeType == null) {
        throw new IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("barcodeType", barcodeType);
      this.arguments.put("barcodePath", barcodePath);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("barcodeInfo")) {
        String barcodeInfo = (String) arguments.get("barcodeInfo");
        __result.putString("barcodeInfo", barcodeInfo);
      }
      if (arguments.containsKey("barcodeType")) {
        BarcodeType barcodeType = (BarcodeType) arguments.get("barcodeType");
        // The Bundle method is chosen by the interfaces BarcodeType implements, with Parcelable
        // checked first. A class implementing neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BarcodeType.class) || barcodeType == null) {
          __result.putParcelable("barcodeType", Parcelable.class.cast(barcodeType));
        } else if (Serializable.class.isAssignableFrom(BarcodeType.class)) {
          __result.putSerializable("barcodeType", Serializable.class.cast(barcodeType));
        } else {
          throw new UnsupportedOperationException(BarcodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always stores barcodePath, so this branch runs even when the path is null.
      // In that case the Bundle holds the key with a null string.
      if (arguments.containsKey("barcodePath")) {
        String barcodePath = (String) arguments.get("barcodePath");
        __result.putString("barcodePath", barcodePath);
      }
      // When the map has no canDecorate entry, the Bundle still receives the key with the value
      // false, so the receiving screen always finds a value. For example, a freshly built request
      // yields canDecorate=false.
      if (arguments.containsKey("canDecorate")) {
        boolean canDecorate = (boolean) arguments.get("canDecorate");
        __result.putBoolean("canDecorate", canDecorate);
      } else {
        __result.putBoolean("canDecorate", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return IdRes.action_scannerFragment_to_barcodeResultFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBarcodeInfo() {
      return (String) arguments.get("barcodeInfo");
    }

    @SuppressWarnings("unchecked")
    public BarcodeType getBarcodeType() {
      return (BarcodeType) arguments.get("barcodeType");
    }

    @SuppressWarnings("unchecked")
    public String getBarcodePath() {
      return (String) arguments.get("barcodePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanDecorate() {
      // Comparing against Boolean.TRUE avoids unboxing null. A missing entry gives false, which
      // matches the default that getArguments writes.
      return Boolean.TRUE.equals(arguments.get("canDecorate"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToBarcodeResultFragment that = (ActionToBarcodeResultFragment) object;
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
      if (arguments.containsKey("barcodePath") != that.arguments.containsKey("barcodePath")) {
        return false;
      }
      if (getBarcodePath() != null ? !getBarcodePath().equals(that.getBarcodePath()) : that.getBarcodePath() != null) {
        return false;
      }
      // Two requests without a canDecorate entry pass both this test and the value test below,
      // since each getter then returns false.
      if (arguments.containsKey("canDecorate") != that.arguments.containsKey("canDecorate")) {
        return false;
      }
      if (getCanDecorate() != that.getCanDecorate()) {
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
      result = 31 * result + (getBarcodeInfo() != null ? getBarcodeInfo().hashCode() : 0);
      result = 31 * result + (getBarcodeType() != null ? getBarcodeType().hashCode() : 0);
      result = 31 * result + (getBarcodePath() != null ? getBarcodePath().hashCode() : 0);
      // The flag adds 1 or 0 before the final multiply by 31. Two requests that differ only in
      // canDecorate therefore differ in hash by exactly 31.
      result = 31 * result + (getCanDecorate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScannerFragmentToBarcodeResultFragment(actionId=" + getActionId() + "){"
          + "barcodeInfo=" + getBarcodeInfo()
          + ", barcodeType=" + getBarcodeType()
          + ", barcodePath=" + getBarcodePath()
          + ", canDecorate=" + getCanDecorate()
          + "}";
    }
  }
}
