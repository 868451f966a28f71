package picture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;
import com.google.android.exoplayer2.MediaMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExoPlayer metadata: the FLAC picture frame through a parcel, and the artwork it gives. */
@RunWith(RobolectricTestRunner.class)
public class PictureFrameTest {
    @Test
    public void survivesAParcelAndGivesTheArtwork() {
        PictureFrame frame = new PictureFrame(3, "image/png", "cover", 64, 32, 24, 0, new byte[] {9, 8, 7});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PictureFrame copy = PictureFrame.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNotSame(frame, copy);
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
        assertEquals("Picture: mimeType=image/png, description=cover", copy.toString());

        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        copy.populateMediaMetadata(builder);
        assertArrayEquals(new byte[] {9, 8, 7}, builder.build().artworkData);
    }
}
