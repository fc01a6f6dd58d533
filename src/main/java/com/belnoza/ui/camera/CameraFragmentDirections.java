/*
 * Reuses HomeFragmentDirections.ActionToResult with the camera's own action id, so the result
 * screen receives the same barcode and error arguments from either screen.
 */
package com.belnoza.ui.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoza.ui.home.HomeFragmentDirections;

import resources.R;

/**
 * Navigation actions that leave the checker's camera screen.
 */
public class CameraFragmentDirections {
    private CameraFragmentDirections() {
    }

    @NonNull
    public static HomeFragmentDirections.ActionToResult actionNavCameraToResultFragment(@Nullable String barcode) {
        return new HomeFragmentDirections.ActionToResult(R.id.action_nav_camera_to_resultFragment, barcode);
    }
}
