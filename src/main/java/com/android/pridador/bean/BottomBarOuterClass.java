/*
 * Defines two Protocol Buffers message types with their builders and parsers: BottomBars carries a
 * versionNumber string and a repeated list of BottomBar entries, and each BottomBar carries nine
 * string fields (icons, site number and name, title, link type and value, share title and
 * description). Bytes come in through each type's static PARSER, which runs a private constructor
 * that reads tag/value pairs from a CodedInputStream. Bytes go out through writeTo and
 * getSerializedSize. New or changed values are assembled in a Builder and frozen by buildPartial.
 * The outer class's static block builds the schema descriptors and reflection accessor tables that
 * every getDescriptor and internalGetFieldAccessorTable call reads, and each message type keeps a
 * DEFAULT_INSTANCE that seeds its builders and short-circuits merges.
 */
package com.android.pridador.bean;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 底部导航条
 * 版本号：versionNumber
 */
public final class BottomBarOuterClass {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the nested
   * message types and the static descriptor state they share.
   */
  private BottomBarOuterClass() {}
  /**
   * Adds nothing to the registry, because the schema here declares no extensions; it exists so
   * callers can register extensions the same way for every message file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }


  public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, overload resolution would
    // pick this same more specific ExtensionRegistry method again, and the call would recurse
    // until the stack overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view of a BottomBars that both the immutable message and its Builder implement, so
   * code that only reads versionNumber or the entries can accept either without building first.
   */
  public interface BottomBarsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BottomBars)
      MessageOrBuilder {

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     */
    String getVersionNumber();
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     */
    ByteString
        getVersionNumberBytes();
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    List<BottomBars.BottomBar>
        getBottomBarInfoList();
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    BottomBars.BottomBar getBottomBarInfo(int index);
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    int getBottomBarInfoCount();
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    List<? extends BottomBars.BottomBarOrBuilder>
        getBottomBarInfoOrBuilderList();
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    BottomBars.BottomBarOrBuilder getBottomBarInfoOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code BottomBars}
   */
  public  static final class BottomBars extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:BottomBars)
      BottomBarsOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use BottomBars.newBuilder() to construct.
    private BottomBars(GeneratedMessageV3.Builder<?> builder) {
      // The superclass constructor takes the builder's unknown fields. The declared fields are
      // filled in afterwards by Builder.buildPartial, which is the only caller of this
      // constructor.
      super(builder);
    }

    /**
     * Sets the proto3 defaults: an empty string and the shared immutable empty list.
     * DEFAULT_INSTANCE is made this way, and the parsing constructor calls this first, so any
     * field absent from the input keeps these values.
     */
    private BottomBars() {
      versionNumber_ = "";
      bottomBarInfo_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the fields the parser did not recognise, set in the parsing constructor's finally
      // block or taken from the builder. writeTo emits them again, so data from a newer schema
      // survives a round trip.
      return this.unknownFields;
    }

    /**
     * Reads fields in whatever order they arrive. A repeated versionNumber overwrites the earlier
     * one, so the last value wins. Each field-2 record appends one entry, so three records produce
     * a three-element list.
     */
    private BottomBars(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // The registry is checked up front, so a null argument fails with NullPointerException
      // before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      // Bit 0x00000002 records whether bottomBarInfo_ has been replaced by an ArrayList that this
      // parse owns. The finally block reads it to decide whether the list needs freezing.
      int mutable_bitField0_ = 0;

      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 when the input (or the current length limit of a nested message)
            // is exhausted, which is the normal way the loop ends.
            case 0:
              done = true;
              break;
            // Java matches switch cases by value, not by position, so this default placed before
            // cases 10 and 18 still only handles tags that no other case names.
            default: {
              // Unknown tags are copied into unknownFields rather than dropped. When the call
              // reports false, parsing of this message stops at that tag.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 shifted left three bits with wire type 2
            // (length-delimited): (1 << 3) | 2 = 10. readStringRequireUtf8 rejects invalid UTF-8
            // with InvalidProtocolBufferException.
            case 10: {
              String s = input.readStringRequireUtf8();

              versionNumber_ = s;
              break;
            }
            // Tag 18 is (2 << 3) | 2, meaning field 2, length-delimited, which holds one
            // serialized BottomBar.
            case 18: {
              // On the first entry, the shared immutable empty list is swapped for a fresh
              // ArrayList. Later entries reuse it, so a message with three field-2 records
              // allocates one list and performs three adds.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                bottomBarInfo_ = new ArrayList<BottomBar>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage limits the stream to the entry's length prefix and hands it to
              // BottomBar's own parser, so the nested loop ends on the 0 tag at that limit instead
              // of running into this message's remaining bytes.
              bottomBarInfo_.add(
                  input.readMessage(BottomBar.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled object to the error, so a caller such as Builder.mergeFrom
        // can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException, which is what the parser signature allows.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. The list is frozen only if this parse created it;
        // otherwise it is still the immutable empty list from the default constructor and needs no
        // wrapping.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          bottomBarInfo_ = Collections.unmodifiableList(bottomBarInfo_);
        }
        // The unknown-field set is built even after an error, so the unfinished message attached
        // to the exception is complete enough to merge.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Reads a static field of the outer class, so the first call triggers the outer static block
      // that builds the descriptors.
      return BottomBarOuterClass.internal_static_BottomBars_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the names in the accessor table to this class's
      // getter and setter methods on first use. Reflective operations such as Builder.setField go
      // through that table.
      return BottomBarOuterClass.internal_static_BottomBars_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BottomBars.class, BottomBars.Builder.class);
    }

    private int bitField0_;
    public static final int VERSIONNUMBER_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. The two getters below
     * convert and store whichever form was last asked for. The field is volatile, so a swapped
     * form written by one thread is visible to others.
     */
    private volatile Object versionNumber_;
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     */
    public String getVersionNumber() {
      // A String is returned as is. A ByteString is decoded once and the String stored back, so
      // later calls skip the decoding.
      Object ref = versionNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        versionNumber_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     */
    public ByteString
        getVersionNumberBytes() {
      // The reverse conversion. writeTo and getSerializedSize both call this, so after the first
      // serialization the field holds bytes. Alternating String and byte calls keep converting,
      // because only one form is stored at a time.
      Object ref = versionNumber_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        versionNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BOTTOMBARINFO_FIELD_NUMBER = 2;
    /**
     * After construction this list is always either the immutable empty list, an unmodifiable
     * wrapper from the parser, or the list handed over by Builder.buildPartial. The getters below
     * can therefore return it without copying.
     */
    private List<BottomBar> bottomBarInfo_;
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    public List<BottomBar> getBottomBarInfoList() {
      return bottomBarInfo_;
    }
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    public List<? extends BottomBarOrBuilder>
        getBottomBarInfoOrBuilderList() {
      // Returns the same list with a wider element type. BottomBar implements BottomBarOrBuilder,
      // so no copy or conversion is needed.
      return bottomBarInfo_;
    }
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    public int getBottomBarInfoCount() {
      return bottomBarInfo_.size();
    }
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    public BottomBar getBottomBarInfo(int index) {
      // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the underlying
      // list.
      return bottomBarInfo_.get(index);
    }
    /**
     * <pre>
     *底部导航产品
     * </pre>
     *
     * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
     */
    public BottomBarOrBuilder getBottomBarInfoOrBuilder(
        int index) {
      return bottomBarInfo_.get(index);
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 means false, 1 means true.
     * This message has no required fields, so the method only ever stores and returns 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Proto3 does not write a string that equals its default. An empty versionNumber adds no
      // bytes, and "1.0" is written as tag byte 0x0A, length byte 0x03, then its three bytes.
      if (!getVersionNumberBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, versionNumber_);
      }
      // Entries are written in list order as separate field-2 records, so parsing the output
      // rebuilds the list in the same order.
      for (int i = 0; i < bottomBarInfo_.size(); i++) {
        output.writeMessage(2, bottomBarInfo_.get(i));
      }
      // Unknown fields are written after the known ones, so anything unrecognised at parse time is
      // preserved on output.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // memoizedSize of -1 means not yet computed. The cached value stays valid because the field
      // contents do not change after construction; only their String or ByteString form does.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getVersionNumberBytes().isEmpty()) {
        // computeStringSize counts the tag, the varint length and the bytes. "1.0" takes 1 + 1 + 3
        // = 5 bytes, and a 200-byte value takes 1 + 2 + 200 = 203, because a length above 127
        // needs two varint bytes.
        size += GeneratedMessageV3.computeStringSize(1, versionNumber_);
      }
      for (int i = 0; i < bottomBarInfo_.size(); i++) {
        // Each entry costs its tag, its length varint and its own size. A BottomBar holding only
        // the title "Home" is 1 + 1 + 4 = 6 bytes, so it adds 1 + 1 + 6 = 8 here.
        size += CodedOutputStream
          .computeMessageSize(2, bottomBarInfo_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BottomBars)) {
        // Objects of any other type go to the base class comparison, so a BottomBars is never
        // compared field by field against a different class here.
        return super.equals(obj);
      }
      BottomBars other = (BottomBars) obj;

      boolean result = true;
      // Compares the decoded String form, so one side holding a ByteString and the other a String
      // with the same text still counts as equal.
      result = result && getVersionNumber()
          .equals(other.getVersionNumber());
      // List equality is element by element in order, so [A, B] and [B, A] make two messages
      // unequal.
      result = result && getBottomBarInfoList()
          .equals(other.getBottomBarInfoList());
      // Unknown fields take part too, so two messages that differ only in unrecognised data are
      // not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means not yet computed. A hash that really comes out as 0 is never
      // cached and is recomputed on each call, with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the type's descriptor, then mixes in each field's number followed by its value
      // using different multipliers. The same text in a different field therefore shifts the hash
      // differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VERSIONNUMBER_FIELD_NUMBER;
      hash = (53 * hash) + getVersionNumber().hashCode();
      // An empty list is skipped. Every empty list is equal, so this keeps the hash consistent
      // with equals.
      if (getBottomBarInfoCount() > 0) {
        hash = (37 * hash) + BOTTOMBARINFO_FIELD_NUMBER;
        hash = (53 * hash) + getBottomBarInfoList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads parse through PARSER and report
     * malformed data as InvalidProtocolBufferException.
     */
    public static BottomBars parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBars parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BottomBars parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBars parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BottomBars parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBars parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying I/O
     * failure as IOException instead of leaving it wrapped.
     */
    public static BottomBars parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BottomBars parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages
     * sit one after another on a single stream, matching what writeDelimitedTo produces.
     */
    public static BottomBars parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BottomBars parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BottomBars parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BottomBars parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from DEFAULT_INSTANCE.toBuilder() yields an empty builder, because toBuilder skips
     * merging when called on the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BottomBars prototype) {
      // Copies the prototype's non-default fields into a fresh builder; entries from the prototype
      // are shared until the builder first edits the list.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Only a non-default message needs merging. For the default instance a plain new Builder
      // already holds the same empty values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told about later changes through onChanged, which lets an enclosing builder
      // that holds this one as a nested field see the edits.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code BottomBars}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:BottomBars)
        BottomBarsOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return BottomBarOuterClass.internal_static_BottomBars_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BottomBarOuterClass.internal_static_BottomBars_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      BottomBars.class, Builder.class);
      }

      // Construct using BottomBars.newBuilder()
      private Builder() {
        // Either way the builder starts empty. This only decides whether the list's field builder
        // is created now or on first need.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library-wide alwaysUseFieldBuilders flag is set, the repeated field switches to
        // its field builder at once, so every list method takes the bottomBarInfoBuilder_ branch.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getBottomBarInfoFieldBuilder();
        }
      }
      /**
       * The list reset takes a different branch depending on which of the two list holders, the
       * plain list or the field builder, is currently active.
       */
      public Builder clear() {
        super.clear();
        versionNumber_ = "";

        if (bottomBarInfoBuilder_ == null) {
          // Going back to the shared empty list means clearing the ownership bit, so the next add
          // copies into a new ArrayList instead of trying to mutate the immutable one.
          bottomBarInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          bottomBarInfoBuilder_.clear();
        }
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return BottomBarOuterClass.internal_static_BottomBars_descriptor;
      }

      public BottomBars getDefaultInstanceForType() {
        return BottomBars.getDefaultInstance();
      }

      /**
       * isInitialized on BottomBars always returns true, so this exception is never thrown and
       * build behaves like buildPartial.
       */
      public BottomBars build() {
        BottomBars result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public BottomBars buildPartial() {
        // The constructor takes only the unknown fields; the declared fields are copied below.
        BottomBars result = new BottomBars(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the reference is copied. Both String and ByteString are immutable, and the builder
        // replaces this field rather than modifying it, so later builder edits do not reach the
        // message.
        result.versionNumber_ = versionNumber_;
        if (bottomBarInfoBuilder_ == null) {
          // The owned list is wrapped and the ownership bit cleared, so the message and the
          // builder share it read-only. If addBottomBarInfo(x) is called after build,
          // ensureBottomBarInfoIsMutable sees the bit clear and copies first, leaving the built
          // message's list at its old size.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            bottomBarInfo_ = Collections.unmodifiableList(bottomBarInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.bottomBarInfo_ = bottomBarInfo_;
        } else {
          // In field-builder mode the field builder produces the list of built entries itself.
          result.bottomBarInfo_ = bottomBarInfoBuilder_.build();
        }
        // No bits carry over to the message, so its bitField0_ is always 0 after this.
        result.bitField0_ = to_bitField0_;
        // Marks the builder as having produced a message, so the next change reports upward to any
        // parent builder again.
        onBuilt();
        return result;
      }

      public Builder clone() {
        // These overrides only narrow the return type to this Builder, so chained calls keep the
        // concrete type.
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A BottomBars goes to the field-aware merge below. Any other Message goes to the base
       * class's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BottomBars) {
          return mergeFrom((BottomBars)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BottomBars other) {
        // Merging the default instance would change nothing, so it returns at once without marking
        // the builder changed.
        if (other == BottomBars.getDefaultInstance()) return this;
        // Proto3 merge rule: an empty string never overwrites. If this builder holds "2" and other
        // holds "", the result stays "2"; if other holds "3", the result becomes "3".
        if (!other.getVersionNumber().isEmpty()) {
          versionNumber_ = other.versionNumber_;
          onChanged();
        }
        if (bottomBarInfoBuilder_ == null) {
          if (!other.bottomBarInfo_.isEmpty()) {
            // When this list is empty, other's immutable list is adopted without copying, and the
            // ownership bit is cleared so that any later edit copies first.
            if (bottomBarInfo_.isEmpty()) {
              bottomBarInfo_ = other.bottomBarInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureBottomBarInfoIsMutable();
              // Otherwise other's entries are appended after the existing ones: [A] merged with
              // [B, C] gives [A, B, C].
              bottomBarInfo_.addAll(other.bottomBarInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.bottomBarInfo_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly. A new field
            // builder is created only if the global flag demands it, otherwise the builder returns
            // to plain-list mode.
            if (bottomBarInfoBuilder_.isEmpty()) {
              bottomBarInfoBuilder_.dispose();
              bottomBarInfoBuilder_ = null;
              bottomBarInfo_ = other.bottomBarInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              bottomBarInfoBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBottomBarInfoFieldBuilder() : null;
            } else {
              // A non-empty field builder receives other's entries appended at the end.
              bottomBarInfoBuilder_.addAllMessages(other.bottomBarInfo_);
            }
          }
        }
        // Unknown fields from other are merged in as well, so unrecognised data is not lost by a
        // merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * With no required fields, any builder state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BottomBars parsedMessage = null;
        try {
          // parsePartialFrom runs the parsing constructor, which builds a fresh message; its
          // fields are then merged into this builder in the finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure, the partly parsed message attached by the constructor is recovered so its
          // fields can still be merged.
          parsedMessage = (BottomBars) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the parse error wrapped one,
          // and the protocol exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // Runs on success and on failure, so after an exception the builder already holds
            // every field read before the error.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x00000002 means bottomBarInfo_ is an ArrayList owned by this builder and may be
       * mutated in place. When the bit is clear, the list may be shared and must be copied before
       * any write.
       */
      private int bitField0_;

      /**
       * Holds a String or ByteString in the same way as the message field, but is not volatile,
       * since a builder is used from one thread at a time.
       */
      private Object versionNumber_ = "";
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       */
      public String getVersionNumber() {
        // Decodes a ByteString once and stores the String form, so repeated reads of a merged or
        // byte-set value cost one decoding.
        Object ref = versionNumber_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          versionNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       */
      public ByteString
          getVersionNumberBytes() {
        // Encodes to UTF-8 and stores the bytes, so a later buildPartial hands the message the
        // encoded form.
        Object ref = versionNumber_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          versionNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       */
      public Builder setVersionNumber(
          String value) {
        // Null is rejected. To reset the field, use clearVersionNumber, which restores the empty
        // string.
        if (value == null) {
    throw new NullPointerException();
  }
  
        versionNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       */
      public Builder clearVersionNumber() {
        
        // Takes the value from the default instance, which is the empty string set by the default
        // constructor.
        versionNumber_ = getDefaultInstance().getVersionNumber();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       */
      public Builder setVersionNumberBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws for bytes that are not valid UTF-8. The field therefore always
  // holds text that getVersionNumber can decode without loss.
  checkByteStringIsUtf8(value);
        
        versionNumber_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list with the ownership bit clear, so a builder that
       * never touches the list allocates nothing.
       */
      private List<BottomBar> bottomBarInfo_ =
        Collections.emptyList();
      /**
       * Copy on first write: only when the bit is clear is the current list copied into a new
       * ArrayList and the bit set. Every plain-list mutator calls this before changing the list.
       */
      private void ensureBottomBarInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          bottomBarInfo_ = new ArrayList<BottomBar>(bottomBarInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Once created, this field builder becomes the only holder of the entries and bottomBarInfo_
       * is set to null. Every list method checks which of the two holders is active.
       */
      private RepeatedFieldBuilderV3<
          BottomBar, BottomBar.Builder, BottomBarOrBuilder> bottomBarInfoBuilder_;

      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public List<BottomBar> getBottomBarInfoList() {
        if (bottomBarInfoBuilder_ == null) {
          // A read-only view, so callers cannot bypass the copy-on-write step and change a list
          // that a built message may share.
          return Collections.unmodifiableList(bottomBarInfo_);
        } else {
          return bottomBarInfoBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public int getBottomBarInfoCount() {
        if (bottomBarInfoBuilder_ == null) {
          return bottomBarInfo_.size();
        } else {
          // In field-builder mode the count comes from the field builder, since bottomBarInfo_ is
          // null there.
          return bottomBarInfoBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public BottomBar getBottomBarInfo(int index) {
        if (bottomBarInfoBuilder_ == null) {
          return bottomBarInfo_.get(index);
        } else {
          return bottomBarInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder setBottomBarInfo(
          int index, BottomBar value) {
        if (bottomBarInfoBuilder_ == null) {
          // In plain-list mode, null is rejected before the list is copied, so a failed call
          // leaves the builder unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBottomBarInfoIsMutable();
          bottomBarInfo_.set(index, value);
          onChanged();
        } else {
          bottomBarInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder setBottomBarInfo(
          int index, BottomBar.Builder builderForValue) {
        if (bottomBarInfoBuilder_ == null) {
          ensureBottomBarInfoIsMutable();
          // builderForValue.build() takes a snapshot. Later edits to that builder do not change
          // the entry stored here.
          bottomBarInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          bottomBarInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder addBottomBarInfo(BottomBar value) {
        if (bottomBarInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBottomBarInfoIsMutable();
          // Appends at the end, after the list has been made private to this builder.
          bottomBarInfo_.add(value);
          onChanged();
        } else {
          bottomBarInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder addBottomBarInfo(
          int index, BottomBar value) {
        if (bottomBarInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBottomBarInfoIsMutable();
          // Inserting shifts later entries right: [A, B] with X added at index 1 becomes [A, X,
          // B]. An index above the current size throws IndexOutOfBoundsException.
          bottomBarInfo_.add(index, value);
          onChanged();
        } else {
          bottomBarInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder addBottomBarInfo(
          BottomBar.Builder builderForValue) {
        if (bottomBarInfoBuilder_ == null) {
          ensureBottomBarInfoIsMutable();
          bottomBarInfo_.add(builderForValue.build());
          onChanged();
        } else {
          bottomBarInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder addBottomBarInfo(
          int index, BottomBar.Builder builderForValue) {
        if (bottomBarInfoBuilder_ == null) {
          ensureBottomBarInfoIsMutable();
          // The entry is built from the given builder and inserted at the index, shifting later
          // entries right.
          bottomBarInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          bottomBarInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder addAllBottomBarInfo(
          Iterable<? extends BottomBar> values) {
        if (bottomBarInfoBuilder_ == null) {
          ensureBottomBarInfoIsMutable();
          // Copies every element of values into the now-owned list, so the Iterable can change
          // afterwards without affecting this builder.
          AbstractMessageLite.Builder.addAll(
              values, bottomBarInfo_);
          onChanged();
        } else {
          bottomBarInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder clearBottomBarInfo() {
        if (bottomBarInfoBuilder_ == null) {
          // Back to the shared empty list with the bit cleared, matching the state of a fresh
          // builder.
          bottomBarInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          bottomBarInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public Builder removeBottomBarInfo(int index) {
        if (bottomBarInfoBuilder_ == null) {
          ensureBottomBarInfoIsMutable();
          // Removing shifts later entries left: removing index 0 from [A, B, C] leaves [B, C].
          bottomBarInfo_.remove(index);
          onChanged();
        } else {
          bottomBarInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public BottomBar.Builder getBottomBarInfoBuilder(
          int index) {
        // Switches the builder into field-builder mode for good. Edits made through the returned
        // nested builder appear in this builder's list and in the next build.
        return getBottomBarInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public BottomBarOrBuilder getBottomBarInfoOrBuilder(
          int index) {
        if (bottomBarInfoBuilder_ == null) {
          // Read-only access; in plain-list mode the stored message itself serves as its own
          // OrBuilder.
          return bottomBarInfo_.get(index);  } else {
          return bottomBarInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public List<? extends BottomBarOrBuilder>
           getBottomBarInfoOrBuilderList() {
        if (bottomBarInfoBuilder_ != null) {
          return bottomBarInfoBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(bottomBarInfo_);
        }
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public BottomBar.Builder addBottomBarInfoBuilder() {
        // Appends a default entry and returns its builder, forcing field-builder mode. Setting
        // fields on the returned builder fills in that new entry.
        return getBottomBarInfoFieldBuilder().addBuilder(
            BottomBar.getDefaultInstance());
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public BottomBar.Builder addBottomBarInfoBuilder(
          int index) {
        // Inserts a default entry at index, shifting later entries right, and returns the entry's
        // builder for filling in.
        return getBottomBarInfoFieldBuilder().addBuilder(
            index, BottomBar.getDefaultInstance());
      }
      /**
       * <pre>
       *底部导航产品
       * </pre>
       *
       * <code>repeated .BottomBars.BottomBar bottomBarInfo = 2;</code>
       */
      public List<BottomBar.Builder>
           getBottomBarInfoBuilderList() {
        // Returns builders for every entry, so each entry can be edited in place; this forces
        // field-builder mode too.
        return getBottomBarInfoFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          BottomBar, BottomBar.Builder, BottomBarOrBuilder>
          getBottomBarInfoFieldBuilder() {
        if (bottomBarInfoBuilder_ == null) {
          // The field builder receives the current list, whether this builder owns it (so it knows
          // to copy a shared list before writing), the parent used for change notifications, and
          // whether the builder is clean.
          bottomBarInfoBuilder_ = new RepeatedFieldBuilderV3<
              BottomBar, BottomBar.Builder, BottomBarOrBuilder>(
                  bottomBarInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // The plain list is dropped so the field builder is the only holder. All list methods
          // see null here and take the field-builder branch.
          bottomBarInfo_ = null;
        }
        return bottomBarInfoBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields using the proto3 rules of the base builder.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the given unknown fields with those already held instead of replacing them.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:BottomBars)
    }

    // @@protoc_insertion_point(class_scope:BottomBars)
    private static final BottomBars DEFAULT_INSTANCE;
    static {
      // Built with the default constructor: an empty versionNumber and an empty list. It serves as
      // the prototype for newBuilder and as the identity checked by toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new BottomBars();
    }

    public static BottomBars getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser for all calls. It keeps no state of its own, and each parse builds a new
     * message through the private constructor.
     */
    private static final Parser<BottomBars>
        PARSER = new AbstractParser<BottomBars>() {
      public BottomBars parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns the message even when fields are missing; callers that need the check get it
        // from the base parser's parseFrom methods.
        return new BottomBars(input, extensionRegistry);
      }
    };

    /**
     * The same parser that readMessage in other messages' constructors uses when they read a
     * nested BottomBars.
     */
    public static Parser<BottomBars> parser() {
      return PARSER;
    }

    @Override
    public Parser<BottomBars> getParserForType() {
      return PARSER;
    }

    public BottomBars getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  /**
   * Read-only view of one BottomBar entry, implemented by both the message and its Builder.
   */
  public interface BottomBarOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BottomBars.BottomBar)
      MessageOrBuilder {

    /**
     * <pre>
     *导航图标-正常
     * </pre>
     *
     * <code>string imgNormal = 1;</code>
     */
    String getImgNormal();
    /**
     * <pre>
     *导航图标-正常
     * </pre>
     *
     * <code>string imgNormal = 1;</code>
     */
    ByteString
        getImgNormalBytes();
    /**
     * <pre>
     *导航图标-高亮
     * </pre>
     *
     * <code>string imgHighlighted = 2;</code>
     */
    String getImgHighlighted();
    /**
     * <pre>
     *导航图标-高亮
     * </pre>
     *
     * <code>string imgHighlighted = 2;</code>
     */
    ByteString
        getImgHighlightedBytes();
    /**
     * <pre>
     *站点编号
     * </pre>
     *
     * <code>string siteNo = 3;</code>
     */
    String getSiteNo();
    /**
     * <pre>
     *站点编号
     * </pre>
     *
     * <code>string siteNo = 3;</code>
     */
    ByteString
        getSiteNoBytes();
    /**
     * <pre>
     *站点名称
     * </pre>
     *
     * <code>string siteName = 4;</code>
     */
    String getSiteName();
    /**
     * <pre>
     *站点名称
     * </pre>
     *
     * <code>string siteName = 4;</code>
     */
    ByteString
        getSiteNameBytes();
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 5;</code>
     */
    String getTitle();
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 5;</code>
     */
    ByteString
        getTitleBytes();
    /**
     * <pre>
     *跳转类型
     * </pre>
     *
     * <code>string linkType = 6;</code>
     */
    String getLinkType();
    /**
     * <pre>
     *跳转类型
     * </pre>
     *
     * <code>string linkType = 6;</code>
     */
    ByteString
        getLinkTypeBytes();
    /**
     * <pre>
     *跳转链接
     * </pre>
     *
     * <code>string linkValue = 7;</code>
     */
    String getLinkValue();
    /**
     * <pre>
     *跳转链接
     * </pre>
     *
     * <code>string linkValue = 7;</code>
     */
    ByteString
        getLinkValueBytes();
    /**
     * <pre>
     *分享标题
     * </pre>
     *
     * <code>string shareTitle = 8;</code>
     */
    String getShareTitle();
    /**
     * <pre>
     *分享标题
     * </pre>
     *
     * <code>string shareTitle = 8;</code>
     */
    ByteString
        getShareTitleBytes();
    /**
     * <pre>
     *分享描述
     * </pre>
     *
     * <code>string description = 9;</code>
     */
    String getDescription();
    /**
     * <pre>
     *分享描述
     * </pre>
     *
     * <code>string description = 9;</code>
     */
    ByteString
        getDescriptionBytes();
  }
  /**
   * Protobuf type {@code BottomBars.BottomBar}
   */
  public  static final class BottomBar extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:BottomBars.BottomBar)
      BottomBarOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use BottomBar.newBuilder() to construct.
    private BottomBar(GeneratedMessageV3.Builder<?> builder) {
      // Only the unknown fields come from the builder here; buildPartial copies the nine strings
      // afterwards.
      super(builder);
    }

    /**
     * Every one of the nine string fields defaults to the empty string, which is also what an
     * absent field reads as after parsing.
     */
    private BottomBar() {
      imgNormal_ = "";
      imgHighlighted_ = "";
      siteNo_ = "";
      siteName_ = "";
      title_ = "";
      linkType_ = "";
      linkValue_ = "";
      shareTitle_ = "";
      description_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Same loop as BottomBars's parser but with no repeated fields, so no ownership bit and no
     * list freezing are needed.
     */
    private BottomBar(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each case is (field number << 3) | 2, since all nine fields are length-delimited
            // strings: field 1 gives 10, field 2 gives 18, and so on up to field 9, where 9 * 8 +
            // 2 = 74.
            case 10: {
              String s = input.readStringRequireUtf8();

              // A repeated occurrence of the same tag overwrites the earlier value, so the last
              // imgNormal in the input wins.
              imgNormal_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              imgHighlighted_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              siteNo_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              siteName_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              title_ = s;
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              linkType_ = s;
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              linkValue_ = s;
              break;
            }
            case 66: {
              String s = input.readStringRequireUtf8();

              shareTitle_ = s;
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();

              // Tag 74 carries field 9, description, the highest field number in this message.
              description_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled entry travels with the error, so an outer merge can keep the strings
        // read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs after both success and failure, leaving the unknown-field set built in either case.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // The nested type's descriptor, taken in the outer static block from the first nested type
      // of BottomBars.
      return BottomBarOuterClass.internal_static_BottomBars_BottomBar_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BottomBarOuterClass.internal_static_BottomBars_BottomBar_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BottomBar.class, BottomBar.Builder.class);
    }

    public static final int IMGNORMAL_FIELD_NUMBER = 1;
    /**
     * Holds a String or ByteString; the getter pair below converts on demand and stores the last
     * form asked for, as with the other eight string fields.
     */
    private volatile Object imgNormal_;
    /**
     * <pre>
     *导航图标-正常
     * </pre>
     *
     * <code>string imgNormal = 1;</code>
     */
    public String getImgNormal() {
      // Decodes a ByteString once and stores the String, so repeated reads after parsing decode
      // only once.
      Object ref = imgNormal_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        imgNormal_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *导航图标-正常
     * </pre>
     *
     * <code>string imgNormal = 1;</code>
     */
    public ByteString
        getImgNormalBytes() {
      // Encodes and stores bytes; writeTo and getSerializedSize call this, so serialization leaves
      // the field in byte form.
      Object ref = imgNormal_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        imgNormal_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IMGHIGHLIGHTED_FIELD_NUMBER = 2;
    /**
     * Field 2, written with tag 18 when non-empty.
     */
    private volatile Object imgHighlighted_;
    /**
     * <pre>
     *导航图标-高亮
     * </pre>
     *
     * <code>string imgHighlighted = 2;</code>
     */
    public String getImgHighlighted() {
      Object ref = imgHighlighted_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        imgHighlighted_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *导航图标-高亮
     * </pre>
     *
     * <code>string imgHighlighted = 2;</code>
     */
    public ByteString
        getImgHighlightedBytes() {
      Object ref = imgHighlighted_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        imgHighlighted_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SITENO_FIELD_NUMBER = 3;
    /**
     * Field 3, written with tag 26 when non-empty.
     */
    private volatile Object siteNo_;
    /**
     * <pre>
     *站点编号
     * </pre>
     *
     * <code>string siteNo = 3;</code>
     */
    public String getSiteNo() {
      Object ref = siteNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        siteNo_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *站点编号
     * </pre>
     *
     * <code>string siteNo = 3;</code>
     */
    public ByteString
        getSiteNoBytes() {
      Object ref = siteNo_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        siteNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SITENAME_FIELD_NUMBER = 4;
    /**
     * Field 4, written with tag 34 when non-empty.
     */
    private volatile Object siteName_;
    /**
     * <pre>
     *站点名称
     * </pre>
     *
     * <code>string siteName = 4;</code>
     */
    public String getSiteName() {
      Object ref = siteName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        siteName_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *站点名称
     * </pre>
     *
     * <code>string siteName = 4;</code>
     */
    public ByteString
        getSiteNameBytes() {
      Object ref = siteName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        siteName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 5;
    /**
     * Field 5, written with tag 42 when non-empty.
     */
    private volatile Object title_;
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 5;</code>
     */
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        title_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 5;</code>
     */
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LINKTYPE_FIELD_NUMBER = 6;
    /**
     * Field 6, written with tag 50 when non-empty.
     */
    private volatile Object linkType_;
    /**
     * <pre>
     *跳转类型
     * </pre>
     *
     * <code>string linkType = 6;</code>
     */
    public String getLinkType() {
      Object ref = linkType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        linkType_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *跳转类型
     * </pre>
     *
     * <code>string linkType = 6;</code>
     */
    public ByteString
        getLinkTypeBytes() {
      Object ref = linkType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        linkType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LINKVALUE_FIELD_NUMBER = 7;
    /**
     * Field 7, written with tag 58 when non-empty.
     */
    private volatile Object linkValue_;
    /**
     * <pre>
     *跳转链接
     * </pre>
     *
     * <code>string linkValue = 7;</code>
     */
    public String getLinkValue() {
      Object ref = linkValue_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        linkValue_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *跳转链接
     * </pre>
     *
     * <code>string linkValue = 7;</code>
     */
    public ByteString
        getLinkValueBytes() {
      Object ref = linkValue_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        linkValue_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SHARETITLE_FIELD_NUMBER = 8;
    /**
     * Field 8, written with tag 66 when non-empty.
     */
    private volatile Object shareTitle_;
    /**
     * <pre>
     *分享标题
     * </pre>
     *
     * <code>string shareTitle = 8;</code>
     */
    public String getShareTitle() {
      Object ref = shareTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        shareTitle_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *分享标题
     * </pre>
     *
     * <code>string shareTitle = 8;</code>
     */
    public ByteString
        getShareTitleBytes() {
      Object ref = shareTitle_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        shareTitle_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    /**
     * Field 9, written with tag 74 when non-empty.
     */
    private volatile Object description_;
    /**
     * <pre>
     *分享描述
     * </pre>
     *
     * <code>string description = 9;</code>
     */
    public String getDescription() {
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *分享描述
     * </pre>
     *
     * <code>string description = 9;</code>
     */
    public ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Same memo scheme as BottomBars: with no required fields, only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Non-empty fields are written in field-number order 1 to 9, whatever order they arrived in,
      // and empty ones are skipped entirely. An entry whose fields are all empty serializes to
      // zero bytes apart from unknown fields.
      if (!getImgNormalBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, imgNormal_);
      }
      if (!getImgHighlightedBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, imgHighlighted_);
      }
      if (!getSiteNoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, siteNo_);
      }
      if (!getSiteNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, siteName_);
      }
      if (!getTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, title_);
      }
      if (!getLinkTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, linkType_);
      }
      if (!getLinkValueBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, linkValue_);
      }
      if (!getShareTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, shareTitle_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, description_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Sums tag, length varint and bytes per non-empty field. imgNormal "a.png" costs 1 + 1 + 5 =
      // 7 bytes, and adding title "Home" brings the total to 7 + 6 = 13.
      if (!getImgNormalBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, imgNormal_);
      }
      if (!getImgHighlightedBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, imgHighlighted_);
      }
      if (!getSiteNoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, siteNo_);
      }
      if (!getSiteNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, siteName_);
      }
      if (!getTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, title_);
      }
      if (!getLinkTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, linkType_);
      }
      if (!getLinkValueBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, linkValue_);
      }
      if (!getShareTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, shareTitle_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, description_);
      }
      size += unknownFields.getSerializedSize();
      // Cached in memoizedSize, so a parent message's getSerializedSize and writeTo reuse it
      // rather than recomputing it for every entry.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BottomBar)) {
        return super.equals(obj);
      }
      BottomBar other = (BottomBar) obj;

      boolean result = true;
      // All nine fields are compared in decoded String form, so a ByteString-backed field equals a
      // String-backed one with the same text.
      result = result && getImgNormal()
          .equals(other.getImgNormal());
      result = result && getImgHighlighted()
          .equals(other.getImgHighlighted());
      result = result && getSiteNo()
          .equals(other.getSiteNo());
      result = result && getSiteName()
          .equals(other.getSiteName());
      result = result && getTitle()
          .equals(other.getTitle());
      result = result && getLinkType()
          .equals(other.getLinkType());
      result = result && getLinkValue()
          .equals(other.getLinkValue());
      result = result && getShareTitle()
          .equals(other.getShareTitle());
      result = result && getDescription()
          .equals(other.getDescription());
      // Unknown fields count, so entries that differ only in unrecognised data are unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Unlike the list in BottomBars, every one of the nine fields is mixed in unconditionally,
      // including empty ones; the number-then-value pattern keeps identical text in different
      // fields from cancelling out.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + IMGNORMAL_FIELD_NUMBER;
      hash = (53 * hash) + getImgNormal().hashCode();
      hash = (37 * hash) + IMGHIGHLIGHTED_FIELD_NUMBER;
      hash = (53 * hash) + getImgHighlighted().hashCode();
      hash = (37 * hash) + SITENO_FIELD_NUMBER;
      hash = (53 * hash) + getSiteNo().hashCode();
      hash = (37 * hash) + SITENAME_FIELD_NUMBER;
      hash = (53 * hash) + getSiteName().hashCode();
      hash = (37 * hash) + TITLE_FIELD_NUMBER;
      hash = (53 * hash) + getTitle().hashCode();
      hash = (37 * hash) + LINKTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getLinkType().hashCode();
      hash = (37 * hash) + LINKVALUE_FIELD_NUMBER;
      hash = (53 * hash) + getLinkValue().hashCode();
      hash = (37 * hash) + SHARETITLE_FIELD_NUMBER;
      hash = (53 * hash) + getShareTitle().hashCode();
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads parse a single entry on its own; inside a BottomBars, entries are read
     * through readMessage instead.
     */
    public static BottomBar parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBar parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BottomBar parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBar parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BottomBar parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BottomBar parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BottomBar parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BottomBar parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, for streams holding several
     * length-prefixed entries in a row.
     */
    public static BottomBar parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BottomBar parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BottomBar parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BottomBar parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * An empty builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BottomBar prototype) {
      // Non-empty fields of the prototype are copied in; the builder and the prototype then change
      // independently.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // A non-default entry is copied into a fresh builder through mergeFrom, so only its
      // non-empty fields are carried over.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this entry is edited through the BottomBars field builder, so changes here are
      // reported to the enclosing list.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code BottomBars.BottomBar}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:BottomBars.BottomBar)
        BottomBarOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return BottomBarOuterClass.internal_static_BottomBars_BottomBar_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BottomBarOuterClass.internal_static_BottomBars_BottomBar_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      BottomBar.class, Builder.class);
      }

      // Construct using BottomBar.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * BottomBar has no nested message fields, so there is nothing to create early and the flag
       * makes no difference here.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all nine fields to the empty string after the base class clears unknown fields.
       */
      public Builder clear() {
        super.clear();
        imgNormal_ = "";

        imgHighlighted_ = "";

        siteNo_ = "";

        siteName_ = "";

        title_ = "";

        linkType_ = "";

        linkValue_ = "";

        shareTitle_ = "";

        description_ = "";

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return BottomBarOuterClass.internal_static_BottomBars_BottomBar_descriptor;
      }

      public BottomBar getDefaultInstanceForType() {
        return BottomBar.getDefaultInstance();
      }

      /**
       * BottomBar's isInitialized always returns true, so build never throws here.
       */
      public BottomBar build() {
        BottomBar result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the nine references as they are, in String or ByteString form. Both forms are
       * immutable and setters replace rather than modify them, so the builder stays free to change
       * afterwards.
       */
      public BottomBar buildPartial() {
        BottomBar result = new BottomBar(this);
        result.imgNormal_ = imgNormal_;
        result.imgHighlighted_ = imgHighlighted_;
        result.siteNo_ = siteNo_;
        result.siteName_ = siteName_;
        result.title_ = title_;
        result.linkType_ = linkType_;
        result.linkValue_ = linkValue_;
        result.shareTitle_ = shareTitle_;
        result.description_ = description_;
        // Marks the builder as built, so a later change reports upward to a parent builder again.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A BottomBar merges field by field below; any other Message takes the base class's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BottomBar) {
          return mergeFrom((BottomBar)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field is copied only when other's value is non-empty. If this holds title "A" and
       * linkType "x", and other holds title "B" and an empty linkType, the result is title "B",
       * linkType "x".
       */
      public Builder mergeFrom(BottomBar other) {
        if (other == BottomBar.getDefaultInstance()) return this;
        if (!other.getImgNormal().isEmpty()) {
          imgNormal_ = other.imgNormal_;
          onChanged();
        }
        if (!other.getImgHighlighted().isEmpty()) {
          imgHighlighted_ = other.imgHighlighted_;
          onChanged();
        }
        if (!other.getSiteNo().isEmpty()) {
          siteNo_ = other.siteNo_;
          onChanged();
        }
        if (!other.getSiteName().isEmpty()) {
          siteName_ = other.siteName_;
          onChanged();
        }
        if (!other.getTitle().isEmpty()) {
          title_ = other.title_;
          onChanged();
        }
        if (!other.getLinkType().isEmpty()) {
          linkType_ = other.linkType_;
          onChanged();
        }
        if (!other.getLinkValue().isEmpty()) {
          linkValue_ = other.linkValue_;
          onChanged();
        }
        if (!other.getShareTitle().isEmpty()) {
          shareTitle_ = other.shareTitle_;
          onChanged();
        }
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Fields read before a parse error are still merged in by the finally block, then the error
       * is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BottomBar parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BottomBar) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts as the empty string, matching the message default, so an untouched field is skipped
       * on output.
       */
      private Object imgNormal_ = "";
      /**
       * <pre>
       *导航图标-正常
       * </pre>
       *
       * <code>string imgNormal = 1;</code>
       */
      public String getImgNormal() {
        // Decodes and stores the String form, so a value merged in as bytes is decoded only once
        // per builder.
        Object ref = imgNormal_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          imgNormal_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *导航图标-正常
       * </pre>
       *
       * <code>string imgNormal = 1;</code>
       */
      public ByteString
          getImgNormalBytes() {
        Object ref = imgNormal_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          imgNormal_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *导航图标-正常
       * </pre>
       *
       * <code>string imgNormal = 1;</code>
       */
      public Builder setImgNormal(
          String value) {
        // Null is rejected with NullPointerException. Use clearImgNormal to go back to the empty
        // string.
        if (value == null) {
    throw new NullPointerException();
  }
  
        imgNormal_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *导航图标-正常
       * </pre>
       *
       * <code>string imgNormal = 1;</code>
       */
      public Builder clearImgNormal() {
        
        // Restores the default instance's value, the empty string.
        imgNormal_ = getDefaultInstance().getImgNormal();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *导航图标-正常
       * </pre>
       *
       * <code>string imgNormal = 1;</code>
       */
      public Builder setImgNormalBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, so the stored value can always be decoded by
  // getImgNormal.
  checkByteStringIsUtf8(value);
        
        imgNormal_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty string; the setters below reject null, and the byte setter also
       * rejects invalid UTF-8.
       */
      private Object imgHighlighted_ = "";
      /**
       * <pre>
       *导航图标-高亮
       * </pre>
       *
       * <code>string imgHighlighted = 2;</code>
       */
      public String getImgHighlighted() {
        Object ref = imgHighlighted_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          imgHighlighted_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *导航图标-高亮
       * </pre>
       *
       * <code>string imgHighlighted = 2;</code>
       */
      public ByteString
          getImgHighlightedBytes() {
        Object ref = imgHighlighted_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          imgHighlighted_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *导航图标-高亮
       * </pre>
       *
       * <code>string imgHighlighted = 2;</code>
       */
      public Builder setImgHighlighted(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Replaces the stored reference; a message already built keeps the old value.
        imgHighlighted_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *导航图标-高亮
       * </pre>
       *
       * <code>string imgHighlighted = 2;</code>
       */
      public Builder clearImgHighlighted() {
        
        imgHighlighted_ = getDefaultInstance().getImgHighlighted();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *导航图标-高亮
       * </pre>
       *
       * <code>string imgHighlighted = 2;</code>
       */
      public Builder setImgHighlightedBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Checked for valid UTF-8 before storing, so a bad value never enters the builder.
  checkByteStringIsUtf8(value);
        
        imgHighlighted_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty; a field left empty is not written by the built message.
       */
      private Object siteNo_ = "";
      /**
       * <pre>
       *站点编号
       * </pre>
       *
       * <code>string siteNo = 3;</code>
       */
      public String getSiteNo() {
        Object ref = siteNo_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          siteNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *站点编号
       * </pre>
       *
       * <code>string siteNo = 3;</code>
       */
      public ByteString
          getSiteNoBytes() {
        Object ref = siteNo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          siteNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *站点编号
       * </pre>
       *
       * <code>string siteNo = 3;</code>
       */
      public Builder setSiteNo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Replaces the reference and marks the builder changed so any parent builder is notified.
        siteNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *站点编号
       * </pre>
       *
       * <code>string siteNo = 3;</code>
       */
      public Builder clearSiteNo() {
        
        siteNo_ = getDefaultInstance().getSiteNo();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *站点编号
       * </pre>
       *
       * <code>string siteNo = 3;</code>
       */
      public Builder setSiteNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are stored as given after the UTF-8 check; they are decoded only when a String is
  // requested.
  checkByteStringIsUtf8(value);
        
        siteNo_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty, like every string field of this builder.
       */
      private Object siteName_ = "";
      /**
       * <pre>
       *站点名称
       * </pre>
       *
       * <code>string siteName = 4;</code>
       */
      public String getSiteName() {
        Object ref = siteName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          siteName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *站点名称
       * </pre>
       *
       * <code>string siteName = 4;</code>
       */
      public ByteString
          getSiteNameBytes() {
        Object ref = siteName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          siteName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *站点名称
       * </pre>
       *
       * <code>string siteName = 4;</code>
       */
      public Builder setSiteName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Stores the new value and notifies any parent through onChanged.
        siteName_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *站点名称
       * </pre>
       *
       * <code>string siteName = 4;</code>
       */
      public Builder clearSiteName() {
        
        siteName_ = getDefaultInstance().getSiteName();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *站点名称
       * </pre>
       *
       * <code>string siteName = 4;</code>
       */
      public Builder setSiteNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing, so the field always decodes cleanly.
  checkByteStringIsUtf8(value);
        
        siteName_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty; mergeFrom overwrites it only with a non-empty title.
       */
      private Object title_ = "";
      /**
       * <pre>
       *标题
       * </pre>
       *
       * <code>string title = 5;</code>
       */
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *标题
       * </pre>
       *
       * <code>string title = 5;</code>
       */
      public ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *标题
       * </pre>
       *
       * <code>string title = 5;</code>
       */
      public Builder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Null is rejected above; any other String, including the empty one, is stored.
        title_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *标题
       * </pre>
       *
       * <code>string title = 5;</code>
       */
      public Builder clearTitle() {
        
        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *标题
       * </pre>
       *
       * <code>string title = 5;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8, like every string field here.
  checkByteStringIsUtf8(value);
        
        title_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty; once built, an empty value is omitted from the serialized entry.
       */
      private Object linkType_ = "";
      /**
       * <pre>
       *跳转类型
       * </pre>
       *
       * <code>string linkType = 6;</code>
       */
      public String getLinkType() {
        Object ref = linkType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          linkType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *跳转类型
       * </pre>
       *
       * <code>string linkType = 6;</code>
       */
      public ByteString
          getLinkTypeBytes() {
        Object ref = linkType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          linkType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *跳转类型
       * </pre>
       *
       * <code>string linkType = 6;</code>
       */
      public Builder setLinkType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Replaces the value; an earlier built message is unaffected.
        linkType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跳转类型
       * </pre>
       *
       * <code>string linkType = 6;</code>
       */
      public Builder clearLinkType() {
        
        linkType_ = getDefaultInstance().getLinkType();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跳转类型
       * </pre>
       *
       * <code>string linkType = 6;</code>
       */
      public Builder setLinkTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the field changes, so a rejected call leaves the old value in
  // place.
  checkByteStringIsUtf8(value);
        
        linkType_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty; merging copies other's value only when it is non-empty.
       */
      private Object linkValue_ = "";
      /**
       * <pre>
       *跳转链接
       * </pre>
       *
       * <code>string linkValue = 7;</code>
       */
      public String getLinkValue() {
        Object ref = linkValue_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          linkValue_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *跳转链接
       * </pre>
       *
       * <code>string linkValue = 7;</code>
       */
      public ByteString
          getLinkValueBytes() {
        Object ref = linkValue_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          linkValue_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *跳转链接
       * </pre>
       *
       * <code>string linkValue = 7;</code>
       */
      public Builder setLinkValue(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Stores the new value and reports the change to any parent builder.
        linkValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跳转链接
       * </pre>
       *
       * <code>string linkValue = 7;</code>
       */
      public Builder clearLinkValue() {
        
        linkValue_ = getDefaultInstance().getLinkValue();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跳转链接
       * </pre>
       *
       * <code>string linkValue = 7;</code>
       */
      public Builder setLinkValueBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before storing the bytes.
  checkByteStringIsUtf8(value);
        
        linkValue_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty like the other eight fields.
       */
      private Object shareTitle_ = "";
      /**
       * <pre>
       *分享标题
       * </pre>
       *
       * <code>string shareTitle = 8;</code>
       */
      public String getShareTitle() {
        Object ref = shareTitle_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          shareTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *分享标题
       * </pre>
       *
       * <code>string shareTitle = 8;</code>
       */
      public ByteString
          getShareTitleBytes() {
        Object ref = shareTitle_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          shareTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *分享标题
       * </pre>
       *
       * <code>string shareTitle = 8;</code>
       */
      public Builder setShareTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Replaces the stored reference and marks the builder changed.
        shareTitle_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *分享标题
       * </pre>
       *
       * <code>string shareTitle = 8;</code>
       */
      public Builder clearShareTitle() {
        
        shareTitle_ = getDefaultInstance().getShareTitle();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *分享标题
       * </pre>
       *
       * <code>string shareTitle = 8;</code>
       */
      public Builder setShareTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected; valid bytes are stored undecoded.
  checkByteStringIsUtf8(value);
        
        shareTitle_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts empty; field 9 is the last field written by writeTo.
       */
      private Object description_ = "";
      /**
       * <pre>
       *分享描述
       * </pre>
       *
       * <code>string description = 9;</code>
       */
      public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *分享描述
       * </pre>
       *
       * <code>string description = 9;</code>
       */
      public ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          description_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *分享描述
       * </pre>
       *
       * <code>string description = 9;</code>
       */
      public Builder setDescription(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Stores the value and notifies any parent builder.
        description_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *分享描述
       * </pre>
       *
       * <code>string description = 9;</code>
       */
      public Builder clearDescription() {
        
        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *分享描述
       * </pre>
       *
       * <code>string description = 9;</code>
       */
      public Builder setDescriptionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // As with every byte setter here, the UTF-8 check comes before the assignment.
  checkByteStringIsUtf8(value);
        
        description_ = value;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the unknown fields using the base builder's proto3 rules.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Adds the given unknown fields to those already held.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:BottomBars.BottomBar)
    }

    // @@protoc_insertion_point(class_scope:BottomBars.BottomBar)
    private static final BottomBar DEFAULT_INSTANCE;
    static {
      // All nine fields are empty. This instance is the prototype for newBuilder and the identity
      // that mergeFrom and toBuilder check for.
      DEFAULT_INSTANCE = new BottomBar();
    }

    public static BottomBar getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<BottomBar>
        PARSER = new AbstractParser<BottomBar>() {
      // Each call builds a new entry through the private parsing constructor, so the shared parser
      // keeps no per-parse state.
      public BottomBar parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BottomBar(input, extensionRegistry);
      }
    };

    /**
     * BottomBars's parsing constructor passes this parser to readMessage for every field-2 entry.
     */
    public static Parser<BottomBar> parser() {
      return PARSER;
    }

    @Override
    public Parser<BottomBar> getParserForType() {
      return PARSER;
    }

    public BottomBar getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  }

  /**
   * The descriptor and accessor tables below are filled once by the static block at the end of the
   * file and then read by every getDescriptor and internalGetFieldAccessorTable call in both
   * message types.
   */
  private static final Descriptors.Descriptor
    internal_static_BottomBars_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_BottomBars_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_BottomBars_BottomBar_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_BottomBars_BottomBar_fieldAccessorTable;

  /**
   * The schema for the whole file; the message-level descriptors are looked up from it in the
   * static block below.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned from inside the assigner callback rather than directly in
   * the static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema, split into concatenated literals, which the library turns back into
    // descriptors below; the field names in the accessor tables must agree with it.
    String[] descriptorData = {
      "\n\017BottomBar.proto\"\211\002\n\nBottomBars\022\025\n\rvers" +
      "ionNumber\030\001 \001(\t\022,\n\rbottomBarInfo\030\002 \003(\0132" +
      "\025.BottomBars.BottomBar\032\265\001\n\tBottomBar\022\021\n" +
      "\timgNormal\030\001 \001(\t\022\026\n\016imgHighlighted\030\002 \001(" +
      "\t\022\016\n\006siteNo\030\003 \001(\t\022\020\n\010siteName\030\004 \001(\t\022\r\n\005" +
      "title\030\005 \001(\t\022\020\n\010linkType\030\006 \001(\t\022\021\n\tlinkVal" +
      "ue\030\007 \001(\t\022\022\n\nshareTitle\030\010 \001(\t\022\023\n\013descrip" +
      "tion\030\t \001(\tB\031\n\027com.android.pridador.beanb\006p" +
      "roto3"
    };
    // The library calls assignDescriptors with the built file descriptor, which is how the
    // descriptor field gets its value before the lines after this call run.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means no extension registry is handed back, since no extensions are
            // declared here.
            return null;
          }
        };
    // The empty array means the schema depends on no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Must run after the build call above, because getDescriptor returns the field that the
    // assigner set. Index 0 is the only top-level message, BottomBars.
    internal_static_BottomBars_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched to accessor methods by reflection on first use: "VersionNumber" binds
    // to getVersionNumber, setVersionNumber and so on. Renaming such a method breaks reflective
    // access at that point.
    internal_static_BottomBars_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_BottomBars_descriptor,
        new String[] { "VersionNumber", "BottomBarInfo", });
    // BottomBar is declared inside BottomBars, so it is found among BottomBars's nested types
    // rather than among the file's top-level types.
    internal_static_BottomBars_BottomBar_descriptor =
      internal_static_BottomBars_descriptor.getNestedTypes().get(0);
    // Nine names in field-number order, each tied by reflection to the get and set methods with
    // the same suffix on BottomBar and its Builder.
    internal_static_BottomBars_BottomBar_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_BottomBars_BottomBar_descriptor,
        new String[] { "ImgNormal", "ImgHighlighted", "SiteNo", "SiteName", "Title", "LinkType", "LinkValue", "ShareTitle", "Description", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
