/*
 * Turns the navigation argument Bundle for the barcode result screen into a typed, read-only value
 * object. fromBundle is the only way to build an instance because the constructor is private, and
 * it validates each argument before storing it in a map keyed by argument name. The getters cast
 * entries back out of that map, and equals, hashCode and toString all read through the getters.
 */
package app.barcoderesult;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BarcodeResultFragmentArgs implements NavArgs
{
    /**
     * Holds each argument under its Bundle key name; fromBundle puts all four keys, so each getter
     * finds an entry.
     */
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap<>();

    private BarcodeResultFragmentArgs()
    {
    }

    @SuppressWarnings({"unchecked", "deprecation", "ResourceType"})
    @NonNull
    public static BarcodeResultFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        BarcodeResultFragmentArgs __result = new BarcodeResultFragmentArgs();
        // Sets the class loader so that Parcelable or Serializable values such as barcodeType can
        // be rebuilt with the app's classes when the Bundle is read.
        bundle.setClassLoader(BarcodeResultFragmentArgs.class.getClassLoader());
        // barcodeInfo must be present and non-null, so a Bundle lacking it, or holding null under
        // it, is rejected with IllegalArgumentException.
        if (bundle.containsKey("barcodeInfo"))
        {
            String barcodeInfo;
            barcodeInfo = bundle.getString("barcodeInfo");
            if (barcodeInfo == null) {
                throw new IllegalArgumentException("Argument \"barcodeInfo\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("barcodeInfo", barcodeInfo);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"barcodeInfo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("barcodeType"))
        {
            BarcodeType barcodeType;
            // Only types that the Bundle can store as Parcelable or Serializable can be read back
            // with get, so any other type fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BarcodeType.class) || Serializable.class.isAssignableFrom(BarcodeType.class))
            {
                barcodeType = (BarcodeType) bundle.get("barcodeType");
            }
            else
            {
                throw new UnsupportedOperationException(BarcodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (barcodeType == null)
            {
                throw new IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("barcodeType", barcodeType);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"barcodeType\" is missing and does not have an android:defaultValue");
        }
        // barcodePath must be present, but unlike the other strings it may hold null, which is
        // stored as is.
        if (bundle.containsKey("barcodePath"))
        {
            String barcodePath;
            barcodePath = bundle.getString("barcodePath");
            __result.values.put("barcodePath", barcodePath);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"barcodePath\" is missing and does not have an android:defaultValue");
        }
        // canDecorate is the only optional argument; when the key is absent it falls back to
        // false.
        if (bundle.containsKey("canDecorate"))
        {
            boolean canDecorate;
            canDecorate = bundle.getBoolean("canDecorate");
            __result.values.put("canDecorate", canDecorate);
        }
        else
        {
            __result.values.put("canDecorate", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        BarcodeResultFragmentArgs that = (BarcodeResultFragmentArgs) object;
        // Key presence is compared before values, so an absent key and a key holding null are not
        // treated as equal.
        if (values.containsKey("barcodeInfo") != that.values.containsKey("barcodeInfo"))
        {
            return false;
        }
        if (getBarcodeInfo() != null ? !getBarcodeInfo().equals(that.getBarcodeInfo()) : that.getBarcodeInfo() != null)
        {
            return false;
        }
        if (values.containsKey("barcodeType") != that.values.containsKey("barcodeType"))
        {
            return false;
        }
        if (getBarcodeType() != null ? !getBarcodeType().equals(that.getBarcodeType()) : that.getBarcodeType() != null)
        {
            return false;
        }
        if (values.containsKey("barcodePath") != that.values.containsKey("barcodePath"))
        {
            return false;
        }
        if (getBarcodePath() != null ? !getBarcodePath().equals(that.getBarcodePath()) : that.getBarcodePath() != null)
        {
            return false;
        }
        if (values.containsKey("canDecorate") != that.values.containsKey("canDecorate"))
        {
            return false;
        }
        if (getCanDecorate() != that.getCanDecorate())
        {
            return false;
        }
        return true;
    }

    /**
     * Folds the four values with the usual 31 multiplier, null counting as 0; with all three
     * objects null and canDecorate true the steps give 31, 961, 29791, then 923521 + 1 = 923522.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (getBarcodeInfo() != null ? getBarcodeInfo().hashCode() : 0);
        result = 31 * result + (getBarcodeType() != null ? getBarcodeType().hashCode() : 0);
        result = 31 * result + (getBarcodePath() != null ? getBarcodePath().hashCode() : 0);
        result = 31 * result + (getCanDecorate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "BarcodeResultFragmentArgs{" +
                "barcodeInfo=" + getBarcodeInfo() +
                ", barcodeType=" + getBarcodeType() +
                ", barcodePath=" + getBarcodePath() +
                ", canDecorate=" + getCanDecorate() +
                "}";
    }

    @SuppressWarnings("unchecked")
    public String getBarcodeInfo()
    {
        return (String) values.get("barcodeInfo");
    }

    @SuppressWarnings("unchecked")
    public String getBarcodePath()
    {
        return (String) values.get("barcodePath");
    }

    @SuppressWarnings("unchecked")
    public BarcodeType getBarcodeType()
    {
        return (BarcodeType) values.get("barcodeType");
    }

    /**
     * Unboxes the stored Boolean; this does not fail because fromBundle always stores canDecorate,
     * either the Bundle's value or false.
     */
    @SuppressWarnings("unchecked")
    public boolean getCanDecorate()
    {
        return (boolean) values.get("canDecorate");
    }
}
