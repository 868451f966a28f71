/*
 * LicenseInfo holds a license record: code, softwareId, an expiry as a long, optional information
 * text, a lockDevice flag, a limitDevice string and a playlist of Channel entries. Gson binds it
 * through the @SerializedName keys. The nested Serializer handles kotlinx.serialization and uses
 * the static childSerializers array to treat the playlist as a list of Channel. writeSelf skips
 * fields still at their defaults, while deserialize records arriving elements in a seven-bit mask
 * and the seenMask constructor restores defaults for the rest. The limitDevice default is the
 * string returned by StringDecryptor.decrypt, which is fetched again wherever that default is
 * needed.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import crypto.StringDecryptor;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class LicenseInfo {

  public static final Companion Companion = new Companion();

  // Serializers by element index; only the playlist needs its own one here.
  public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer<>(Channel.Serializer.INSTANCE)};

  @SerializedName(value = "code")
  private String code;

  @SerializedName(value = "softwareId")
  private String softwareId;

  @SerializedName(value = "limitDevice")
  private String limitDevice;

  @SerializedName(value = "playlist")
  private List<Channel> playlist;

  /**
   * expiredDate defaults to 0. It is element 2 in the descriptor, ahead of information,
   * lockDevice, limitDevice and playlist, even though it is declared after playlist.
   */
  @SerializedName(value = "expiredDate")
  private long expiredDate;

  @SerializedName(value = "information")
  private String information;

  @SerializedName(value = "lockDevice")
  private boolean lockDevice;

  /**
   * Here information stays null, expiredDate stays 0 and lockDevice stays false. limitDevice takes
   * the decrypt result and playlist takes the shared empty list, and writeSelf treats both as
   * defaults.
   */
  public LicenseInfo() {
    this.code = "";
    this.softwareId = "";
    this.limitDevice = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    this.playlist = EmptyList.INSTANCE;
  }

  public static final void writeSelf(LicenseInfo self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
    if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.code, "")) {
      output.encodeStringElement(serialDesc, 0, self.code);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.softwareId, "")) {
      output.encodeStringElement(serialDesc, 1, self.softwareId);
    }
    // Example: an expiredDate of 0 is left out unless defaults are requested, while any nonzero
    // value, including a negative one, is written as a long.
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.expiredDate != 0L) {
      output.encodeLongElement(serialDesc, 2, self.expiredDate);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.information != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.information);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.lockDevice) {
      output.encodeBooleanElement(serialDesc, 4, self.lockDevice);
    }
    // The default is compared by value against a fresh StringDecryptor.decrypt result, so a
    // limitDevice holding an equal string is skipped even when it is a different String object.
    if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.limitDevice, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
      output.encodeStringElement(serialDesc, 5, self.limitDevice);
    }
    // Standard List equality applies, so any empty playlist counts as the default and is left out,
    // not only EmptyList.INSTANCE. A list with one Channel is written through childSerializers[6].
    if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.playlist, EmptyList.INSTANCE)) {
      output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.playlist);
    }
  }

  public final String getCode() {
    return code;
  }

  public final long getExpiredDate() {
    return expiredDate;
  }

  public final String getInformation() {
    return information;
  }

  /**
   * Returns the stored list reference without copying it.
   */
  public final List<Channel> getPlaylist() {
    return playlist;
  }

  // Used by the serializer; each bit of seenMask marks a field that was present in the input.
  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public LicenseInfo(int seenMask, String code, String softwareId, long expiredDate, String information, boolean lockDevice, String limitDevice, List playlist) {
    // Example: seenMask 69 = 1 + 4 + 64 means code, expiredDate and playlist arrived. softwareId
    // becomes "", information null, lockDevice false and limitDevice the decrypt default.
    if ((seenMask & 1) == 0) {
      this.code = "";
    } else {
      this.code = code;
    }
    if ((seenMask & 2) == 0) {
      this.softwareId = "";
    } else {
      this.softwareId = softwareId;
    }
    if ((seenMask & 4) == 0) {
      this.expiredDate = 0L;
    } else {
      this.expiredDate = expiredDate;
    }
    if ((seenMask & 8) == 0) {
      this.information = null;
    } else {
      this.information = information;
    }
    if ((seenMask & 16) == 0) {
      this.lockDevice = false;
    } else {
      this.lockDevice = lockDevice;
    }
    if ((seenMask & 32) == 0) {
      this.limitDevice = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    } else {
      this.limitDevice = limitDevice;
    }
    // A missing playlist becomes EmptyList.INSTANCE rather than null, so a decoded record without
    // a playlist still yields an empty list from getPlaylist.
    if ((seenMask & 64) == 0) {
      this.playlist = EmptyList.INSTANCE;
    } else {
      this.playlist = playlist;
    }
  }

  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer INSTANCE = new Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The descriptor has seven optional elements in the order code, softwareId, expiredDate,
      // information, lockDevice, limitDevice, playlist, and the names come from
      // StringDecryptor.decrypt.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), INSTANCE, 7);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Index 6 reuses the static list serializer, so encoding, decoding and this array share one
      // ArrayListSerializer of Channel. Slot 3 wraps the string serializer as nullable for
      // information.
      KSerializer<Object>[] kSerializerArr = LicenseInfo.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer<Object> playlistSerializer = kSerializerArr[6];
      return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, stringSerializer, playlistSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      LicenseInfo licenseInfo = (LicenseInfo) obj;
      // Null input fails checkNotNullParameter and an object that is not a LicenseInfo fails the
      // cast, both before the structure is opened.
      Intrinsics.checkNotNullParameter(licenseInfo, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
      LicenseInfo.writeSelf(licenseInfo, composite, pluginGeneratedSerialDescriptor);
      composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
      // This is the same static array writeSelf uses, so the playlist is decoded with the
      // serializer it was encoded with.
      KSerializer<Object>[] serializers = LicenseInfo.childSerializers;
      String information = null;
      String code = null;
      String softwareId = null;
      String limitDevice = null;
      // These values are placeholders; for each element whose bit stays clear, the constructor
      // discards the local and uses the field default.
      long expiredDate = 0L;
      boolean reading = true;
      int seenMask = 0;
      boolean lockDevice = false;
      List playlist = null;

      while (reading) {
        int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
        switch (index) {
          // -1 ends the loop once the decoder has no more elements, and an index above 6 reaches
          // the default branch and throws UnknownFieldException.
          case -1:
            reading = false;
            break;
          case 0:
            code = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            softwareId = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            seenMask |= 2;
            break;
          case 2:
            expiredDate = composite.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
            seenMask |= 4;
            break;
          case 3:
            information = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, information);
            seenMask |= 8;
            break;
          case 4:
            lockDevice = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
            seenMask |= 16;
            break;
          case 5:
            limitDevice = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            seenMask |= 32;
            break;
          case 6:
            // The list read so far is passed as the previous value, for the decoder to use if the
            // playlist element occurs again.
            playlist = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], playlist);
            seenMask |= 64;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      // The structure is closed before construction, so the object is built only from a fully read
      // element sequence.
      composite.endStructure(pluginGeneratedSerialDescriptor);
      return new LicenseInfo(seenMask, code, softwareId, expiredDate, information, lockDevice, limitDevice, playlist);
    }
  }

  public static final class Companion {
    /**
     * Returns the single Serializer.INSTANCE, which ApiResponse's serializer also uses for its
     * data element.
     */
    public final KSerializer<LicenseInfo> serializer() {
      return Serializer.INSTANCE;
    }
  }
}
