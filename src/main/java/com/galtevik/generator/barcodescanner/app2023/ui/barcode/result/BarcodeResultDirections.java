/*
 * Navigation directions that leave the barcode result screen for either the decorator screen or
 * the home screen. toDecoratorFragment wraps three required arguments in a
 * ToDecoratorFragmentAction. That action turns them into a Bundle for the navigation library and
 * pairs them with its action id. toHomeFragment needs no arguments and returns a plain action-only
 * direction.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.barcode.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

import java.io.Serializable;
import java.util.HashMap;

import app.res.IdRes;

public abstract class BarcodeResultDirections {

    /**
     * Holds its arguments in a map keyed by argument name, so that getArguments, equals and
     * hashCode all read the same values.
     */
    public static class ToDecoratorFragmentAction implements NavDirections {
        private final HashMap arguments;

        /**
         * Private so that instances come only from toDecoratorFragment. Each argument is checked
         * for null before it is stored, so a built action always holds all three.
         */
        private ToDecoratorFragmentAction(String barcodePath, String barcodeInfo, BarcodeType barcodeType) {
            this.arguments = new HashMap();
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

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return IdRes.action_barcodeResultFragment_to_decoratorFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Builds a new Bundle on each call, adding only the keys present in the map; here the
            // constructor puts all three.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("barcodePath")) {
                bundle.putString("barcodePath", (String) this.arguments.get("barcodePath"));
            }
            if (this.arguments.containsKey("barcodeInfo")) {
                bundle.putString("barcodeInfo", (String) this.arguments.get("barcodeInfo"));
            }
            if (this.arguments.containsKey("barcodeType")) {
                BarcodeType barcodeType = (BarcodeType) this.arguments.get("barcodeType");
                // The storage form depends on BarcodeType's class, not the value. It is a
                // Parcelable when the class implements Parcelable, otherwise a Serializable, and
                // anything else throws.
                if (Parcelable.class.isAssignableFrom(BarcodeType.class) || barcodeType == null) {
                    bundle.putParcelable("barcodeType", Parcelable.class.cast(barcodeType));
                } else if (Serializable.class.isAssignableFrom(BarcodeType.class)) {
                    bundle.putSerializable("barcodeType", Serializable.class.cast(barcodeType));
                } else {
                    throw new UnsupportedOperationException(BarcodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public String getBarcodePath() {
            return (String) this.arguments.get("barcodePath");
        }

        public String getBarcodeInfo() {
            return (String) this.arguments.get("barcodeInfo");
        }

        public BarcodeType getBarcodeType() {
            return (BarcodeType) this.arguments.get("barcodeType");
        }

        /**
         * Two actions are equal when they have the same class, the same presence and values for
         * each argument, and the same action id.
         */
        public boolean equals(Object other) {
            boolean equal = true;
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ToDecoratorFragmentAction that = (ToDecoratorFragmentAction) other;
            if (this.arguments.containsKey("barcodePath") != that.arguments.containsKey("barcodePath")) {
                return false;
            }
            if (getBarcodePath() != null) {
                if (!getBarcodePath().equals(that.getBarcodePath())) {
                    return false;
                }
            } else if (that.getBarcodePath() != null) {
                return false;
            }
            if (this.arguments.containsKey("barcodeInfo") != that.arguments.containsKey("barcodeInfo")) {
                return false;
            }
            if (getBarcodeInfo() != null) {
                if (!getBarcodeInfo().equals(that.getBarcodeInfo())) {
                    return false;
                }
            } else if (that.getBarcodeInfo() != null) {
                return false;
            }
            if (this.arguments.containsKey("barcodeType") != that.arguments.containsKey("barcodeType")) {
                return false;
            }
            if (getBarcodeType() != null) {
                if (!getBarcodeType().equals(that.getBarcodeType())) {
                    return false;
                }
            } else if (that.getBarcodeType() != null) {
                return false;
            }
            // The action id is the same for every instance of this class, so in practice the
            // argument checks above decide equality.
            if (getActionId() != that.getActionId()) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            int pathHash;
            int infoHash;
            int typeHash;
            // Each field's hash is added and then multiplied by 31, with 0 for null. With all
            // three null: 31, then 961, then 29791, and finally 29791 × 31 + actionId = 923521 +
            // actionId. Larger values wrap around in int arithmetic.
            int result = 1 * 31;
            if (getBarcodePath() != null) {
                pathHash = getBarcodePath().hashCode();
            } else {
                pathHash = 0;
            }
            result = (result + pathHash) * 31;
            if (getBarcodeInfo() != null) {
                infoHash = getBarcodeInfo().hashCode();
            } else {
                infoHash = 0;
            }
            result = (result + infoHash) * 31;
            if (getBarcodeType() != null) {
                typeHash = getBarcodeType().hashCode();
            } else {
                typeHash = 0;
            }
            return ((result + typeHash) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBarcodeResultFragmentToDecoratorFragment(actionId=" + getActionId() + "){barcodePath=" + getBarcodePath() + ", barcodeInfo=" + getBarcodeInfo() + ", barcodeType=" + getBarcodeType() + "}";
        }
    }

    /**
     * Fails with IllegalArgumentException as soon as any argument is null.
     */
    public static ToDecoratorFragmentAction toDecoratorFragment(String barcodePath, String barcodeInfo, BarcodeType barcodeType) {
        return new ToDecoratorFragmentAction(barcodePath, barcodeInfo, barcodeType);
    }

    public static NavDirections toHomeFragment() {
        // The home direction has no arguments, so an ActionOnlyNavDirections with just the action
        // id is enough.
        return new ActionOnlyNavDirections(IdRes.action_barcodeResultFragment_to_homeFragment);
    }
}
