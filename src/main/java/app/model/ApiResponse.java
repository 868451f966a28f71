/*
 * ApiResponse carries a reply made of a numeric response code, a boolean status flag, an optional
 * message and an optional LicenseInfo payload. Gson reads it through the @SerializedName keys, and
 * kotlinx.serialization reads it through the nested Serializer. serialize opens a structure and
 * hands the fields to writeSelf, which skips values still at their defaults. deserialize reads
 * elements in whatever order the decoder yields them and marks each in a bit mask, then passes
 * values and mask to the seenMask constructor, which restores defaults for any element that did
 * not arrive.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import crypto.StringDecryptor;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiResponse {

  public static final Companion Companion = new Companion();

  /**
   * The kotlinx path ignores these keys and uses the element names in Serializer.descriptor, where
   * statusCode is element 0 and responseCode is element 1.
   */
  @SerializedName(value = "responseCode")
  private int responseCode;

  @SerializedName(value = "statusCode")
  private boolean statusCode;

  @SerializedName(value = "message")
  private String message;

  @SerializedName(value = "data")
  private LicenseInfo data;

  /**
   * Gson builds objects through this constructor, so a reply lacking responseCode reads as 500,
   * statusCode stays false, and message and data stay null.
   */
  public ApiResponse() {
    this.responseCode = 500;
  }

  /**
   * A field is written only when it differs from the default the seenMask constructor would
   * restore, or when the encoder requests defaults, so leaving it out loses nothing on decode.
   * Example: a responseCode of 200 is written, while 500 is skipped unless
   * shouldEncodeElementDefault returns true.
   */
  public static final void writeSelf(ApiResponse self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.statusCode) {
      output.encodeBooleanElement(serialDesc, 0, self.statusCode);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.responseCode != 500) {
      output.encodeIntElement(serialDesc, 1, self.responseCode);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.message != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, LicenseInfo.Serializer.INSTANCE, self.data);
    }
  }

  public final LicenseInfo getData() {
    return data;
  }

  public final String getMessage() {
    return message;
  }

  public final int getResponseCode() {
    return responseCode;
  }

  public final boolean getStatusCode() {
    return statusCode;
  }

  // Used by the serializer; each bit of seenMask marks a field that was present in the input.
  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public ApiResponse(int seenMask, boolean statusCode, int responseCode, String message, LicenseInfo data) {
    // Example: input holding only statusCode gives seenMask 1, so statusCode comes from the
    // argument, responseCode falls back to 500, and message and data fall back to null.
    if ((seenMask & 1) == 0) {
      this.statusCode = false;
    } else {
      this.statusCode = statusCode;
    }
    if ((seenMask & 2) == 0) {
      this.responseCode = 500;
    } else {
      this.responseCode = responseCode;
    }
    if ((seenMask & 4) == 0) {
      this.message = null;
    } else {
      this.message = message;
    }
    if ((seenMask & 8) == 0) {
      this.data = null;
    } else {
      this.data = data;
    }
  }

  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer INSTANCE = new Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The descriptor has four elements, each added as optional (true), so decoding accepts input
      // missing any of them. The element names are the strings that StringDecryptor.decrypt
      // returns.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), INSTANCE, 4);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
      descriptor = serialDesc;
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
    public final KSerializer<?>[] childSerializers() {
      // The order here must match the descriptor indices: a boolean, an int, then nullable
      // wrappers so that a null message or data can be carried.
      KSerializer nullableMessage = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableData = BuiltinSerializersKt.getNullable(LicenseInfo.Serializer.INSTANCE);
      return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, nullableMessage, nullableData};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      // An argument that is not an ApiResponse fails this cast with ClassCastException, and a null
      // one is rejected by checkNotNullParameter before anything is encoded.
      ApiResponse apiResponse = (ApiResponse) obj;
      Intrinsics.checkNotNullParameter(apiResponse, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      ApiResponse.writeSelf(apiResponse, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String message = null;
      LicenseInfo data = null;
      boolean reading = true;
      int seenMask = 0;
      boolean statusCode = false;
      // This 0 is only a placeholder. If index 1 never appears, its bit stays clear and the
      // constructor substitutes 500, so the 0 never reaches the object.
      int responseCode = 0;
      while (reading) {
        int index = composite.decodeElementIndex(serialDescriptor);
        // -1 is the decoder's end-of-structure marker. Any index above 3 throws
        // UnknownFieldException.
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          statusCode = composite.decodeBooleanElement(serialDescriptor, 0);
          seenMask |= 1;
        } else if (index == 1) {
          responseCode = composite.decodeIntElement(serialDescriptor, 1);
          seenMask |= 2;
        } else if (index == 2) {
          // The message read so far is passed as the previous value, for the decoder to use if the
          // element occurs again.
          message = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
          seenMask |= 4;
        } else if (index == 3) {
          data = (LicenseInfo) composite.decodeNullableSerializableElement(serialDescriptor, 3, LicenseInfo.Serializer.INSTANCE, data);
          seenMask |= 8;
        } else {
          throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(serialDescriptor);
      return new ApiResponse(seenMask, statusCode, responseCode, message, data);
    }
  }

  public static final class Companion {
    /**
     * Always returns the same Serializer.INSTANCE, which callers hand to a format to encode or
     * decode ApiResponse.
     */
    public final KSerializer<ApiResponse> serializer() {
      return Serializer.INSTANCE;
    }
  }
}
