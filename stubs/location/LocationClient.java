// Stand-in for Play services' FusedLocationProviderClient (readable name; Play services can't run here): the current
// location is the last one Android's LocationManager knows (null when none), and asking without the permission throws
// SecurityException as the real client does.
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import api.ApiOptions;
import api.ApiSettings;
import client.ApiDescriptor;
import com.google.android.gms.tasks.Task;
import request.LocationRequestSpec;

public final class LocationClient {
    public static final ApiDescriptor API = new ApiDescriptor();
    public final FragmentActivity activity;

    public LocationClient(FragmentActivity context, FragmentActivity activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.activity = activity;
    }

    public Task<Location> getCurrentLocation(LocationRequestSpec request) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return Task.forResult(manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER));
    }
}
