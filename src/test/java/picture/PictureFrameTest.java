/*
 * Checks that a FLAC picture frame, asked to fill an ExoPlayer MediaMetadata builder, gives its
 * picture bytes to the built metadata as the artwork.
 */
package picture;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.exoplayer2.MediaMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExoPlayer metadata: the FLAC picture frame gives its picture as the artwork. */
@RunWith(RobolectricTestRunner.class)
public class PictureFrameTest {
    @Test
    public void givesTheArtwork() {
        PictureFrame frame = new PictureFrame(3, "image/png", "cover", 64, 32, 24, 0, new byte[] {9, 8, 7});
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        frame.populateMediaMetadata(builder);
        // Only the artwork bytes are compared; the frame's type, MIME type, description and
        // dimensions are not checked here.
        assertArrayEquals(new byte[] {9, 8, 7}, builder.build().artworkData);
    }
}
