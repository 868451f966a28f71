/*
 * Channel describes one playlist entry with code, name, url, a sort key sortn and a status flag;
 * every string defaults to empty and status defaults to false. Gson binds it by the
 * @SerializedName keys, while the nested Serializer writes through writeSelf and reads through
 * deserialize. writeSelf leaves out values still equal to their defaults. deserialize tracks which
 * elements arrived in a bit mask so the seenMask constructor can restore defaults for the rest,
 * and LicenseInfo uses this Serializer for its playlist elements.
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

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Channel {

  public static final Companion Companion = new Companion();

  @SerializedName(value = "code")
  private String code;

  @SerializedName(value = "name")
  private String name;

  @SerializedName(value = "url")
  private String url;

  /**
   * sortn is declared before status but is element 4 in the descriptor, after status at 3.
   * writeSelf, deserialize and childSerializers all follow the descriptor order.
   */
  @SerializedName(value = "sortn")
  private String sortn;

  @SerializedName(value = "status")
  private boolean status;

  /**
   * The defaults are empty strings rather than null, so fields start as "" and stay that way under
   * Gson when the JSON omits their key.
   */
  public Channel() {
    this.code = "";
    this.name = "";
    this.url = "";
    this.sortn = "";
  }

  public static final void writeSelf(Channel self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
    // Intrinsics.areEqual compares with equals and tolerates null. A code of "" is skipped unless
    // defaults are requested, while "abc" is written as element 0.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.code, "")) {
      output.encodeStringElement(serialDesc, 0, self.code);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "")) {
      output.encodeStringElement(serialDesc, 1, self.name);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.url, "")) {
      output.encodeStringElement(serialDesc, 2, self.url);
    }
    // status is written only when it is true or when defaults are requested, since false is what
    // decoding restores when the element is absent.
    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status) {
      output.encodeBooleanElement(serialDesc, 3, self.status);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.sortn, "")) {
      output.encodeStringElement(serialDesc, 4, self.sortn);
    }
  }

  public final String getName() {
    return name;
  }

  public final String getSortn() {
    return sortn;
  }

  // Used by the serializer; each bit of seenMask marks a field that was present in the input.
  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public Channel(int seenMask, String code, String name, String url, boolean status, String sortn) {
    // Example: input holding only name and url gives seenMask 2 | 4 = 6, so code and sortn become
    // "" and status becomes false.
    if ((seenMask & 1) == 0) {
      this.code = "";
    } else {
      this.code = code;
    }
    if ((seenMask & 2) == 0) {
      this.name = "";
    } else {
      this.name = name;
    }
    if ((seenMask & 4) == 0) {
      this.url = "";
    } else {
      this.url = url;
    }
    if ((seenMask & 8) == 0) {
      this.status = false;
    } else {
      this.status = status;
    }
    if ((seenMask & 16) == 0) {
      this.sortn = "";
    } else {
      this.sortn = sortn;
    }
  }

  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer INSTANCE = new Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The descriptor has five optional elements in the order code, name, url, status, sortn, and
      // the names come from StringDecryptor.decrypt.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), INSTANCE, 5);
      serialDesc.addElement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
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
      // The index order must match the descriptor: string serializers for elements 0 to 2 and 4,
      // and a boolean serializer for element 3.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      Channel channel = (Channel) obj;
      // A null channel fails checkNotNullParameter and a wrong type fails the cast, both before
      // the encoder opens a structure.
      Intrinsics.checkNotNullParameter(channel, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
      Channel.writeSelf(channel, composite, pluginGeneratedSerialDescriptor);
      composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
      // These null and false values are only placeholders; the seenMask constructor ignores any
      // local whose bit is unset.
      String code = null;
      String name = null;
      String url = null;
      String sortn = null;
      boolean reading = true;
      int seenMask = 0;
      boolean status = false;
      while (reading) {
        int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          code = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
          seenMask |= 1;
        } else if (index == 1) {
          name = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
          seenMask |= 2;
        } else if (index == 2) {
          url = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
          seenMask |= 4;
        } else if (index == 3) {
          status = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
          seenMask |= 8;
        } else if (index != 4) {
          throw new UnknownFieldException(index);
        } else {
          sortn = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
          seenMask |= 16;
        }
      }
      // The structure is closed only after the loop ends, so the Channel is built from a fully
      // read element sequence.
      composite.endStructure(pluginGeneratedSerialDescriptor);
      return new Channel(seenMask, code, name, url, status, sortn);
    }
  }

  public static final class Companion {
    /**
     * Returns the single Serializer.INSTANCE, which is also the element serializer inside
     * LicenseInfo's playlist serializer.
     */
    public final KSerializer<Channel> serializer() {
      return Serializer.INSTANCE;
    }
  }
}
