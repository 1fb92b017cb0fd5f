package app.ui;

import android.location.Location;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The location prompt's answers: the permission (granted: the current location is asked for;
 * refused: the prompt closes) and the location found, which is not kept.
 */
public final class LocationResultListener implements ActivityResultCallback<Boolean>, OnSuccessListener<Location> {
    public final LocationDialogFragment fragment;

    public LocationResultListener(LocationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.requestLocationPermission();
        } else if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public final void onSuccess(Location location) {
    }
}
