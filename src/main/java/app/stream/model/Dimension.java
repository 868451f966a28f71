/*
 * Immutable width and height pair that travels through a Parcel as two ints, width first.
 */
package app.stream.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Dimension implements Parcelable {
    public static final Parcelable.Creator<Dimension> CREATOR = new Parcelable.Creator<Dimension>() {
        @Override // android.os.Parcelable.Creator
        public final Dimension createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first int becomes width and the second
            // height, matching the order writeToParcel uses; changing either side alone transposes
            // the values.
            return new Dimension(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Dimension[] newArray(int size) {
            return new Dimension[size];
        }
    };
    public final int height;
    public final int width;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero, because no file descriptors or other special objects are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
