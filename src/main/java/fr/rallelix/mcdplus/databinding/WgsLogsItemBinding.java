/*
 * Inflates or wraps the wgs_logs_item layout, a LinearLayout holding five text views: didEnter,
 * geofenceId, latitude, longitude and timestamp. bind looks each one up by id in that order and
 * builds the holder only when all five are found. Otherwise it throws NullPointerException naming
 * the first missing id. The binding only exposes the views and sets no text.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class WgsLogsItemBinding implements ViewBinding {
  /**
   * This is the root of the inflated row. bind casts the given view to LinearLayout, so a
   * different root type fails there.
   */
  private final LinearLayout rootView;

  public final TextView didEnter;

  public final TextView geofenceId;

  public final TextView latitude;

  public final TextView longitude;

  public final TextView timestamp;

  private WgsLogsItemBinding(LinearLayout rootView, TextView didEnter, TextView geofenceId,
      TextView latitude, TextView longitude, TextView timestamp) {
    this.rootView = rootView;
    this.didEnter = didEnter;
    this.geofenceId = geofenceId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.timestamp = timestamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WgsLogsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WgsLogsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The row is added once, after
    // inflation, and is then bound.
    View root = inflater.inflate(R.layout.wgs_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WgsLogsItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.didEnter;
      TextView didEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (didEnter == null) {
        break missingId;
      }

      id = R.id.geofenceId;
      TextView geofenceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (geofenceId == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      // timestamp is looked up last, so it is reported only when the other four were found.
      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new WgsLogsItemBinding((LinearLayout) rootView, didEnter, geofenceId, latitude,
          longitude, timestamp);
    }
    // This is reached only after a break, so id names the failed lookup. For example, a row
    // lacking geofenceId stops right after didEnter is found and reports the name of
    // R.id.geofenceId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
