/*
 * Pulls AAC audio out of a byte stream that arrives in PES packets, where each frame starts with
 * byte 0x56 and then a byte whose top three bits are set, and whose 13 bits after that give the
 * frame length. consume drives a four-state machine that finds this sync, reads the length and
 * copies the whole frame into sampleBuffer. parseAudioMuxElement then reads the mux header through
 * bitBuffer, which views the same array, and writes the payload to the TrackOutput. The state
 * fields survive between consume calls, so a frame may span several packets. createTracks must run
 * before consume, and packetStarted supplies timestamps.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

/** Reads AAC audio from a LATM formatted stream. */
@SuppressWarnings("ConstantField")
public final class AdtsReader implements ElementaryStreamReader {

  /**
   * States of the consume loop, taken in this order; the loop goes back to STATE_FINDING_SAMPLE
   * after each full frame and on seek.
   */
  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_SYNC_BYTE = 1;
  private static final int STATE_READING_FRAME_SIZE = 2;
  private static final int STATE_READING_SAMPLE = 3;

  /**
   * Marks an unknown timestamp: packetStarted ignores a PES time equal to it, and no sample
   * metadata is written while timeUs holds it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  @Nullable public final String trackId;
  // Wraps the same data array as sampleBuffer.
  public final ParsableBitArray bitBuffer;
  public final ParsableByteArray sampleBuffer;

  public int state;
  /**
   * Time of the next frame, set from each PES start and advanced by frameDurationUs after each
   * frame that gets metadata.
   */
  public long timeUs;

  // Used when reading the samples.
  @Nullable
  public String codecs;
  /**
   * Set by createTracks; consume checks that it is non-null before reading anything.
   */
  public TrackOutput trackOutput;
  public Format format;
  public String language;
  public int sampleRate;
  public int channelCount;
  public boolean hasOtherData;
  public long otherDataLength;
  public int audioMuxVersionA;
  public int numberOfFrames;
  public int frameLengthType;
  public long frameDurationUs;
  /**
   * Frame length from the sync header, counting only the bytes after the three header bytes.
   */
  public int frameSize;
  /**
   * Bytes of the current frame already copied into sampleBuffer; a frame can fill across several
   * consume calls.
   */
  public int bytesRead;

  // Used while reading the frame header.
  public int syncHeaderByte;
  /**
   * True once a frame carrying a mux configuration has been parsed; until then, frames that reuse
   * a configuration are dropped.
   */
  public boolean headerParsed;

  /**
   * Starts with a 1024-byte buffer, which consume grows when a frame is longer.
   */
  public AdtsReader(@Nullable String trackId) {
    sampleBuffer = new ParsableByteArray(1024);
    byte[] data = sampleBuffer.getData();
    bitBuffer = new ParsableBitArray(data, data.length);
    state = STATE_FINDING_SAMPLE;
    timeUs = TIME_UNSET;
    this.trackId = trackId;
  }

  /**
   * Clearing headerParsed means frames after a seek are dropped until one carries its own
   * configuration.
   */
  @Override
  public void seek() {
    state = STATE_FINDING_SAMPLE;
    timeUs = TIME_UNSET;
    headerParsed = false;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    // getTrackId and getFormatId return the id made here, so this call must come first.
    idGenerator.generateNewId();
    // Track type 1 is audio in ExoPlayer's constants.
    this.trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
    this.language = idGenerator.getFormatId();
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // An unset PES time keeps the running timeUs, so frames go on being timed by adding
    // frameDurationUs.
    if (pesTimeUs != TIME_UNSET) {
      this.timeUs = pesTimeUs;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void consume(ParsableByteArray data) throws ParserException {
    // Throws unless createTracks has been called.
    Assertions.checkStateNotNull(trackOutput);
    // Each case takes only the bytes it needs, so one call may finish several frames or leave one
    // half-read for the next call.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          // First sync byte; any other byte is skipped.
          if (data.readUnsignedByte() == 0x56) {
            state = STATE_READING_SYNC_BYTE;
          }
          break;
        case STATE_READING_SYNC_BYTE:
          int secondByte = data.readUnsignedByte();
          // Top three bits set completes the sync; the low five bits are kept as the high part of
          // the frame length.
          if ((secondByte & 0xE0) == 0xE0) {
            syncHeaderByte = secondByte;
            state = STATE_READING_FRAME_SIZE;
          } else if (secondByte != 0x56) {
            state = STATE_FINDING_SAMPLE;
          }
          break;
        case STATE_READING_FRAME_SIZE:
          // Example: header byte 0xE1 then 0x20 gives (0x01 << 8) | 0x20 = 288 bytes; the largest
          // possible value is 8191.
          int adtsFrameSize =
              ((syncHeaderByte & ~0xE0) << 8) | data.readUnsignedByte();
          frameSize = adtsFrameSize;
          // Growing the buffer replaces its array, so bitBuffer must be pointed at the new array
          // to keep both views on the same data.
          if (frameSize > sampleBuffer.getData().length) {
            sampleBuffer.reset(frameSize);
            byte[] sampleData = sampleBuffer.getData();
            bitBuffer.reset(sampleData, sampleData.length);
          }
          // Initialize buffer to parse the full frame.
          bytesRead = 0;
          state = STATE_READING_SAMPLE;
          break;
        case STATE_READING_SAMPLE:
          // Copies only what this packet holds, up to the end of the frame.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          // Read the frame into the sample buffer.
          data.readBytes(bitBuffer.data, bytesRead, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Parsing starts at the frame's first bit, as the bit offsets checked in
            // parseAudioMuxElement assume.
            bitBuffer.setPosition(0);
            parseAudioMuxElement(bitBuffer);
            state = STATE_FINDING_SAMPLE;
          }
          break;
        default:
          // state is a public field, so a value outside the four states ends here.
          throw new IllegalStateException();
      }
    }
  }

  /**
   * Reads the mux header if the frame carries one, then the payload length, and writes that many
   * bytes as one sample. Throws ParserException for a set second version bit, a cleared framing
   * bit, nonzero program, layer or subframe fields, or a length beyond the frame.
   */
  private void parseAudioMuxElement(ParsableBitArray data) throws ParserException {
    // A leading zero bit means this frame carries a new configuration; a one means the last one
    // parsed is reused.
    if (!data.readBit()) {
      // The stream mux configuration is present in this frame.
      headerParsed = true;
      int audioMuxVersion = data.readBits(1);
      int versionA;
      if (audioMuxVersion == 1) {
        versionA = data.readBits(1);
      } else {
        versionA = 0;
      }
      audioMuxVersionA = versionA;
      if (versionA != 0) {
        throw new ParserException((String) null, (Throwable) null);
      }
      if (audioMuxVersion == 1) {
        // Reads and discards a length-prefixed value: two bits give its byte count minus one, so
        // 01 means 16 bits follow.
        data.readBits((data.readBits(2) + 1) * 8);
      }
      // This bit must be set, or the frame is rejected.
      if (!data.readBit()) {
        throw new ParserException((String) null, (Throwable) null);
      }
      this.numberOfFrames = data.readBits(6);
      int numProgram = data.readBits(4);
      int numLayer = data.readBits(3);
      if (numProgram != 0 || numLayer != 0) {
        throw new ParserException((String) null, (Throwable) null);
      }
      if (audioMuxVersion == 0) {
        // The config is parsed once to learn its fields and bit length, then the same bits are
        // read again as raw bytes for the format's initialization data.
        int oldPosition = data.getPosition();
        int bitsLeftBefore = data.bitsLeft();
        AacUtil.Config audioConfig = AacUtil.parseAudioSpecificConfig(data, true);
        this.codecs = audioConfig.codecs;
        this.sampleRate = audioConfig.sampleRateHz;
        this.channelCount = audioConfig.channelCount;
        int configBits = bitsLeftBefore - data.bitsLeft();
        data.setPosition(oldPosition);
        // Rounded up to whole bytes: 13 config bits need (13 + 7) / 8 = 2 bytes.
        byte[] audioSpecificConfig = new byte[(configBits + 7) / 8];
        data.readBits(audioSpecificConfig, 0, configBits);
        // If the format changed, update the format.
        Format.Builder builder = new Format.Builder();
        // The format id is taken from the language field, which createTracks fills with the
        // generator's format id, and the language comes from trackId.
        builder.setId(this.language);
        builder.setSampleMimeType("audio/mp4a-latm");
        builder.setCodecs(this.codecs);
        builder.setChannelCount(this.channelCount);
        builder.setSampleRate(this.sampleRate);
        builder.setInitializationData(Collections.singletonList(audioSpecificConfig));
        builder.setLanguage(trackId);
        Format newFormat = builder.build();
        // Format equality compares field values, so a repeated identical configuration does not
        // call format again; the first one always passes because format starts null.
        if (!newFormat.equals(format)) {
          this.format = newFormat;
          // This is integer division: with a sample rate of 48000 the result is 21333.
          this.frameDurationUs = 1024000000L / newFormat.sampleRate;
          trackOutput.format(newFormat);
        }
      } else {
        // In this branch the config length comes first. Only codecs, rate and channel count are
        // updated, while format and frameDurationUs keep their earlier values.
        int configLength = (int) (long) data.readBits((data.readBits(2) + 1) * 8);
        int bitsLeftBefore = data.bitsLeft();
        AacUtil.Config audioConfig = AacUtil.parseAudioSpecificConfig(data, true);
        this.codecs = audioConfig.codecs;
        this.sampleRate = audioConfig.sampleRateHz;
        this.channelCount = audioConfig.channelCount;
        // Skip whatever remains of the declared configuration length.
        data.skipBits(configLength - (bitsLeftBefore - data.bitsLeft()));
      }
      // Every type but 0 ends in an exception: 2 in this switch, and the others in the check after
      // the header.
      frameLengthType = data.readBits(3);
      switch (frameLengthType) {
        case 0:
          data.skipBits(8);
          break;
        case 1:
          data.skipBits(9);
          break;
        case 3:
        case 4:
        case 5:
          data.skipBits(6);
          break;
        case 6:
        case 7:
          data.skipBits(1);
          break;
        default:
          throw new IllegalStateException();
      }
      hasOtherData = data.readBit(); // otherDataPresent
      otherDataLength = 0;
      if (hasOtherData) {
        if (audioMuxVersion == 1) {
          otherDataLength = data.readBits((data.readBits(2) + 1) * 8);
        } else {
          // Each round reads an escape bit and a byte and appends the byte, so (1, 0x01) then (0,
          // 0x02) gives 258.
          boolean escape;
          do {
            escape = data.readBit();
            otherDataLength = (otherDataLength << 8) + data.readBits(8);
          } while (escape);
        }
      }
      if (data.readBit()) { // crcCheckPresent
        data.skipBits(8); // crcCheckSum
      }
    } else if (!headerParsed) {
      // Frames are skipped until a stream mux configuration has been read.
      return;
    }
    // These checks also apply to frames that reuse the stored configuration.
    if (audioMuxVersionA != 0) {
      throw new ParserException((String) null, (Throwable) null);
    }
    if (numberOfFrames != 0) {
      throw new ParserException((String) null, (Throwable) null);
    }
    if (frameLengthType != 0) {
      throw new ParserException((String) null, (Throwable) null);
    }
    int frameLength = 0;
    int tmp;
    // The payload length is a run of bytes summed until one is not 0xFF, so 0xFF then 0x10 gives
    // 255 + 16 = 271.
    do {
      tmp = data.readBits(8);
      frameLength += tmp;
    } while (tmp == 0xFF);
    int currentPosition = data.getPosition();
    // Rejects a length longer than the whole bytes left in the frame: with frameSize 300 at bit
    // 20, the limit is (2400 - 20) / 8 = 297.
    if (frameLength > (frameSize * 8 - currentPosition) / 8) {
      throw new ParserException((String) null, (Throwable) null);
    }
    // A byte-aligned payload is sent straight from the shared array. Otherwise its bits are
    // shifted to the front of the array, over header bytes already read, and sent from there.
    if ((currentPosition & 7) == 0) {
      sampleBuffer.setPosition(currentPosition >> 3);
    } else {
      data.readBits(sampleBuffer.getData(), 0, frameLength * 8);
      sampleBuffer.setPosition(0);
    }
    trackOutput.sampleData(sampleBuffer, frameLength);
    if (timeUs != TIME_UNSET) {
      // Flag 1 marks a key frame in ExoPlayer's constants; each frame is written as one sample.
      trackOutput.sampleMetadata(timeUs, 1, frameLength, 0, null);
      timeUs += frameDurationUs;
    }
    if (hasOtherData) {
      // Skips the trailing other-data bits counted in the header.
      data.skipBits((int) otherDataLength);
    }
  }
}
