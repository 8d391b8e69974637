/*
 * Holds two strings as a Parcelable whose creator is CoordinatesDto(24). writeToParcel passes each
 * string to ng_2 with index 1 or 2, between an opening call and a closing call on the parcel.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ui2.ng_2;
import em.a_2;

public final class StringPair extends a_2 {
  public static final Parcelable.Creator<StringPair> CREATOR = new CoordinatesDto(24);

  public final String first;
  public final String second;

  public StringPair(String name, String loc) {
    this.first = name;
    this.second = loc;
  }


  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int p1 = ng_2.m(dest, 20293);
    ng_2.g(this.first, dest, 1);
    ng_2.g(this.second, dest, 2);
    ng_2.n(dest, p1);
  }
}
