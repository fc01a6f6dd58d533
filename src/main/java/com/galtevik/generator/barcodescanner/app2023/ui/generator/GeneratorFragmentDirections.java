/*
 * Navigation directions from the generator screen to the barcode result screen. toBarcodeResult
 * builds a ToBarcodeResultFragmentAction from the content, its type and an optional image path.
 * The optional canDecorate flag can then be set through setCanDecorate before the action is handed
 * to the navigation library. getArguments packs everything into a Bundle, writing canDecorate as
 * false when it was never set.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.generator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

import java.io.Serializable;
import java.util.HashMap;

import app.res.IdRes;

public abstract class GeneratorFragmentDirections {

    /**
     * Keeps its arguments in a map by name; canDecorate is present only after setCanDecorate has
     * been called.
     */
    public static class ToBarcodeResultFragmentAction implements NavDirections {
        private final HashMap arguments;

        /**
         * barcodeInfo and barcodeType are checked for null, but barcodePath is stored as given, so
         * it may be null.
         */
        private ToBarcodeResultFragmentAction(String barcodeInfo, BarcodeType barcodeType, String barcodePath) {
            this.arguments = new HashMap();
            if (barcodeInfo == null) {
                throw new IllegalArgumentException("Argument \"barcodeInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barcodeInfo", barcodeInfo);
            if (barcodeType == null) {
                throw new IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barcodeType", barcodeType);
            // The key is put even when the path is null, so containsKey is always true and the
            // bundle always carries barcodePath, possibly with a null value.
            this.arguments.put("barcodePath", barcodePath);
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return IdRes.action_generatorFragment_to_barcodeResultFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("barcodeInfo")) {
                bundle.putString("barcodeInfo", (String) this.arguments.get("barcodeInfo"));
            }
            if (this.arguments.containsKey("barcodeType")) {
                BarcodeType barcodeType = (BarcodeType) this.arguments.get("barcodeType");
                // BarcodeType goes in as a Parcelable if its class implements Parcelable, else as
                // a Serializable; a class with neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(BarcodeType.class) || barcodeType == null) {
                    bundle.putParcelable("barcodeType", Parcelable.class.cast(barcodeType));
                } else if (Serializable.class.isAssignableFrom(BarcodeType.class)) {
                    bundle.putSerializable("barcodeType", Serializable.class.cast(barcodeType));
                } else {
                    throw new UnsupportedOperationException(BarcodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("barcodePath")) {
                bundle.putString("barcodePath", (String) this.arguments.get("barcodePath"));
            }
            // The destination always receives a canDecorate value, because an unset flag is
            // written as false.
            if (this.arguments.containsKey("canDecorate")) {
                bundle.putBoolean("canDecorate", ((Boolean) this.arguments.get("canDecorate")).booleanValue());
            } else {
                bundle.putBoolean("canDecorate", false);
            }
            return bundle;
        }

        /**
         * Returns this so that it can be chained after toBarcodeResult; calling it again replaces
         * the earlier value.
         */
        public ToBarcodeResultFragmentAction setCanDecorate(boolean canDecorate) {
            this.arguments.put("canDecorate", Boolean.valueOf(canDecorate));
            return this;
        }

        public String getBarcodeInfo() {
            return (String) this.arguments.get("barcodeInfo");
        }

        public BarcodeType getBarcodeType() {
            return (BarcodeType) this.arguments.get("barcodeType");
        }

        public String getBarcodePath() {
            return (String) this.arguments.get("barcodePath");
        }

        // Defaults to false when it was never set, as in getArguments().
        public boolean getCanDecorate() {
            Boolean canDecorate = (Boolean) this.arguments.get("canDecorate");
            return canDecorate != null && canDecorate.booleanValue();
        }

        public boolean equals(Object other) {
            boolean equal = true;
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ToBarcodeResultFragmentAction that = (ToBarcodeResultFragmentAction) other;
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
            // An action with canDecorate set to false is not equal to one where it was never set,
            // even though both report false. Their hash codes still match, which keeps hashCode
            // consistent with equals.
            if (this.arguments.containsKey("canDecorate") != that.arguments.containsKey("canDecorate")) {
                return false;
            }
            if (getCanDecorate() != that.getCanDecorate()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                equal = false;
            }
            return equal;
        }

        /**
         * Combines the three arguments, the flag and the action id by adding each one and
         * multiplying by 31, with null counting as 0.
         */
        public int hashCode() {
            int infoHash;
            int typeHash;
            int pathHash;
            int result = 1 * 31;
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
            result = (result + typeHash) * 31;
            if (getBarcodePath() != null) {
                pathHash = getBarcodePath().hashCode();
            } else {
                pathHash = 0;
            }
            // The flag adds 1 before the last multiply by 31, so an action with canDecorate true
            // hashes exactly 31 higher than the same action with false, before int wrap-around.
            return ((((result + pathHash) * 31) + (getCanDecorate() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionGeneratorFragmentToBarcodeResultFragment(actionId=" + getActionId() + "){barcodeInfo=" + getBarcodeInfo() + ", barcodeType=" + getBarcodeType() + ", barcodePath=" + getBarcodePath() + ", canDecorate=" + getCanDecorate() + "}";
        }
    }

    /**
     * Leaves canDecorate unset; chain setCanDecorate(true) on the result to allow decoration on
     * the result screen.
     */
    public static ToBarcodeResultFragmentAction toBarcodeResult(String barcodeInfo, BarcodeType barcodeType, String barcodePath) {
        return new ToBarcodeResultFragmentAction(barcodeInfo, barcodeType, barcodePath);
    }
}
