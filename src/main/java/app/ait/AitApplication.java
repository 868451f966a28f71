package app.ait;

import S2.M_2;
import S2.Q_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AitApplication implements p3.a_2.b_2 {

    public static final Parcelable.Creator<AitApplication> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            Objects.requireNonNull(url);
            return new AitApplication(url, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AitApplication[size];
        }
    };
    public final int controlCode;
    public final String url;

    public AitApplication(String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final M_2 l() {
        return null;
    }

    @Override
    public final void p(Q_2.a_2 builder) {
    }

    @Override
    public final byte[] w() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(");
        sb.append("controlCode=").append(this.controlCode).append(",");
        sb.append("url=").append(this.url).append(")");
        return sb.toString();
    }
}
