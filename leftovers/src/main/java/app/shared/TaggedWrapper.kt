package app.shared

import A2.b_2
import A2.c_2
import C0.D_2
import L7.l
import N0.G_2
import N0.k
import O4.H_2
import S.P_2
import S.f_2
import S.q0_2
import S.t_2
import T.n_2
import T7.g_2
import T7.i_2
import Y1.s_2
import Y1.z_2
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import e3.L_2
import f3.j_2
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Enumeration
import java.util.HashMap
import java.util.Hashtable
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import p.U0
import p.f0_2
import r2.A_2
import t0.F_2
import t0.h_2
import y0.o_2
import y0.r_2
import y0.v_2

/**
 * Each interface is served by a few methods that cast target directly and do not check kind. A
 * call on an instance built for another purpose throws ClassCastException at the cast, unless kind
 * is checked first, as in toString and onAdLoaded.
 */
class TaggedWrapper :
    B4.c_2, I0.d_2,
    S.c_2, g_2, t_2,
    z_2,
    W5.b_2,
    c4.a_2,
    n_2,
    f0_2, U0 {
    /**
     * Selects behavior only in toString and onAdLoaded; everywhere else it just records which
     * constructor ran, such as 8, 12, 24 or 26.
     */
    @JvmField
    val kind: Int

    /**
     * Typed only by the cast in each method, so the constructor that set it decides which methods
     * work.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts and then dereferences it fails.
     */
    constructor(kind: Int, tagged: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the given object as target under the given kind; ofCollection uses this constructor
     * with kind 9.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same as the two-argument Context constructor with a null instance name.
     */
    constructor(context: Context) {
        this.kind = 24
        this.target = j_2(context, null)
    }

    /**
     * Stores helpers as target with kind 0; zza and parseComposition later cast target back to
     * c_2.
     */
    constructor(helpers: c_2, httpSchedulerRef: u4.e_2) {
        this.kind = 0
        this.target = helpers
    }

    constructor(context: Context, instanceName: String?) {
        this.kind = 24
        this.target = j_2(context, instanceName)
    }

    /**
     * Chooses a fresh target for a few kinds: 4 gets d3.a_2(12), 5 a CopyOnWriteArrayList, 18 an
     * AtomicInteger at 0, and 22 a private SharedPreferences file. Any other kind gets a plain Any
     * placeholder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = d3.a_2(12)
            5 -> target = CopyOnWriteArrayList<Any?>()
            18 -> target = AtomicInteger(0)
            22 -> {
                val sharedPreferences = e3.s_2.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }

            else -> target = Any()
        }
    }

    /**
     * On API level 25 or higher the three arguments go to U.f_2; on older levels they go to H_2
     * with an extra 18.
     */
    constructor(uri1: Uri, description: ClipDescription, uri2: Uri) {
        this.kind = 12
        this.target = if (Build.VERSION.SDK_INT >= 25) {
            U.f_2(uri1, description, uri2)
        } else {
            H_2(uri1, description, uri2, 18)
        }
    }

    /**
     * Keeps only the UUID as target; securityLevel and data are not stored.
     */
    constructor(build: UUID, securityLevel: Int, data: ByteArray) {
        this.kind = 26
        this.target = build
    }

    /**
     * Target becomes whatever D_2.i returns for the clip and source; the builder methods a, b,
     * setExtras and build expect that result to be a ContentInfo.Builder.
     */
    constructor(clip: ClipData, source: Int) {
        this.kind = 8
        this.target = D_2.i(clip, source)
    }

    /**
     * Handles binary elements for the extractor held in target. Ids 161 and 163 read a block in
     * stages tracked by I, so a call that resumes partway skips the stages already done. Other ids
     * copy or skip payload bytes, or store them on the current track w. Any unlisted id throws
     * F_2.
     */
    @Throws(
        EOFException::class, F_2::class, y0.a_2::class, y0.d_2::class,
        o_2::class, r_2::class, v_2::class, y0.z_2::class
    )
    fun readBlockData(id: Int, contentSize: Int, input: k) {
        val extractor = this.target as f1.d_2

        val tracks = extractor.c

        when (id) {
            161, 163 -> {
                val scratch = extractor.i
                // Stage 0 reads the track number as a varint into O and stores the varint's length
                // in P, so later size math can subtract the bytes already used. Resetting K and
                // moving to stage 1 means this part runs once per block.
                if (extractor.I == 0) {
                    val varintReader = extractor.b
                    extractor.O = varintReader.c(input, false, true, 8).toInt()
                    extractor.P = varintReader.c

                    extractor.K = -9223372036854775807L
                    extractor.I = 1
                    scratch.C(0)
                }
                // O may name a track that no track entry created; tracks[O] then yields null.
                val track = tracks[extractor.O] as f1.c_2?
                if (track == null) {
                    // Unknown track: skip the rest of the block.
                    input.k(contentSize - extractor.P)
                    extractor.I = 0
                    return
                }

                Objects.requireNonNull(track.Y)
                // Stage 1 parses the 3-byte header (two timecode bytes plus flags), then the
                // lacing table, and fills N_2 with M frame sizes.
                if (extractor.I == 1) {
                    extractor.j(input, 3)
                    // Bits 1 and 2 of the flags byte give the lacing mode. For example, flags 0x06
                    // gives (0x06 and 0x06) shr 1 = 3.
                    val lacing = (scratch.a[2].toInt() and 0x06) shr 1
                    // No lacing means one frame that fills the rest: contentSize minus the
                    // track-number varint (P) minus the 3 header bytes.
                    if (lacing == 0) {
                        extractor.M = 1
                        var sizes = extractor.N_2
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        extractor.N_2 = sizes
                        sizes[0] = contentSize - extractor.P - 3
                    } else {
                        extractor.j(input, 4)
                        // With lacing, a fourth header byte holds the frame count minus one, so a
                        // byte of 4 gives M = 5.
                        extractor.M = (scratch.a[3].toInt() and 0xff) + 1
                        var sizes = extractor.N_2
                        if (sizes == null) {
                            sizes = IntArray(extractor.M)
                        } else if (sizes.size < extractor.M) {
                            sizes = IntArray(Math.max(sizes.size * 2, extractor.M))
                        }
                        extractor.N_2 = sizes
                        if (lacing == 2) {
                            // Equal-size lacing splits the remaining bytes evenly. With
                            // contentSize 100, P = 1 and M = 5, each frame is (100 - 1 - 4) / 5 =
                            // 19 bytes.
                            val laceSize = (contentSize - extractor.P - 4) / extractor.M
                            Arrays.fill(sizes, 0, extractor.M, laceSize)
                        } else if (lacing == 1) {
                            // Each size except the last is a run of bytes summed until one is
                            // below 0xFF, so the bytes 0xFF and 0x2C give 255 + 44 = 299.
                            // headerSize grows with every byte read.
                            var totalSamplesSize = 0
                            var headerSize = 4
                            for (sample in 0..<extractor.M - 1) {
                                extractor.N_2[sample] = 0
                                do {
                                    extractor.j(input, ++headerSize)
                                    val byteValue = scratch.a[headerSize - 1].toInt() and 0xFF
                                    extractor.N_2[sample] += byteValue
                                } while (byteValue == 0xFF)
                                totalSamplesSize += extractor.N_2[sample]
                            }
                            // The last frame's size is never stored explicitly; it is whatever the
                            // header and the earlier frames leave over.
                            extractor.N_2[extractor.M - 1] =
                                contentSize - extractor.P - headerSize - totalSamplesSize
                        } else if (lacing == 3) {
                            // The first size is a plain EBML varint. Each later one is a signed
                            // difference from the previous size, stored as a varint with a bias
                            // subtracted.
                            var totalSamplesSize = 0
                            var headerSize = 4
                            for (sample in 0..<extractor.M - 1) {
                                extractor.N_2[sample] = 0
                                // The position of the first set bit in the varint's first byte
                                // (maskBit) gives its length: maskBit + 1 bytes. A zero first byte
                                // has no set bit, so it is rejected.
                                val varintStartPos = headerSize++
                                extractor.j(input, headerSize)
                                if (scratch.a[varintStartPos].toInt() == 0) {
                                    throw F_2.a(null, "No valid varint length mask found")
                                }
                                var value = 0L
                                for (maskBit in 0..7) {
                                    val lengthMask = 1 shl (7 - maskBit)
                                    if ((scratch.a[varintStartPos].toInt() and lengthMask) != 0) {
                                        val varintEndPos = varintStartPos + maskBit
                                        headerSize = varintEndPos + 1
                                        extractor.j(input, headerSize)
                                        // The length-marker bit is cleared, then the following
                                        // bytes are shifted in big-endian.
                                        value = (scratch.a[varintStartPos].toInt() and 0xff).toLong()
                                        value = value and lengthMask.toLong().inv()
                                        for (j in varintStartPos + 1..<headerSize) {
                                            value = value shl 8
                                            value = value or (scratch.a[j].toInt() and 0xff).toLong()
                                        }
                                        if (sample > 0) {
                                            // For later frames the bias is 2^(6 + 7·maskBit) - 1.
                                            // A one-byte 0x81 decodes to 1, and 1 - 63 = -62, so
                                            // this frame is 62 bytes shorter than the previous
                                            // one.
                                            value -= (1L shl (6 + maskBit * 7)) - 1L
                                        }
                                        break
                                    }
                                }
                                // Guards the toInt conversion below; a decoded value outside the
                                // Int range would be silently truncated.
                                if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                                    throw F_2.a(
                                        null, "EBML lacing sample size out of range."
                                    )
                                }
                                var laceSize = value.toInt()
                                if (sample != 0) {
                                    laceSize += extractor.N_2[sample - 1]
                                }
                                extractor.N_2[sample] = laceSize
                                totalSamplesSize += laceSize
                            }
                            // As with the other lacing modes, the final frame takes the remaining
                            // bytes.
                            extractor.N_2[extractor.M - 1] =
                                contentSize - extractor.P - headerSize - totalSamplesSize
                        } else {
                            throw F_2.a(
                                null, "Unexpected lacing value: $lacing"
                            )
                        }
                    }
                    // The first timecode byte keeps its sign when widened with toInt, so the
                    // relative timecode is a signed 16-bit value. The bytes 0xFF and 0xFE give -2.
                    val timecode = (scratch.a[0].toInt() shl 8) or (scratch.a[1].toInt() and 0xFF)
                    extractor.J = extractor.D + extractor.m(timecode.toLong())
                    // Every frame is marked as a keyframe when the track's d is 2. Otherwise only
                    // id 163 can set the flag, and only when the top bit of the flags byte is set;
                    // id 161 never does at this point.
                    extractor.Q =
                        if (track.d == 2 || (id == 163 && (scratch.a[2].toInt() and 0x80) == 0x80)) KEYFRAME else 0
                    // Stage 2 is reached, and L counts the frames already read, so a resumed call
                    // continues at the next frame.
                    extractor.I = 2
                    extractor.L = 0
                }

                // For id 163 each frame is read and passed straight to e with its own time, and
                // the stage returns to 0 once all M frames are done.
                if (id == 163) {
                    while (extractor.L < extractor.M) {
                        val sampleSize = extractor.n(input, track, extractor.N_2[extractor.L], false)
                        // Frames are spaced by the track's e divided by 1000 with integer
                        // division. For frame L = 2 and e = 21333, the offset is 42000... more
                        // precisely 2 · 21333 / 1000 = 42 added to J.
                        val sampleTimeUs = extractor.J + (extractor.L * track.e / 1000)
                        extractor.e(track, sampleTimeUs, extractor.Q, sampleSize, 0)
                        extractor.L++
                    }
                    extractor.I = 0
                } else {
                    while (extractor.L < extractor.M) {
                        extractor.N_2[extractor.L] = extractor.n(input, track, extractor.N_2[extractor.L], true)
                        extractor.L++
                    }
                }
            }

            // Reads only while a block header has been parsed (stage 2). The extra payload is kept
            // only when R is 4, as set through integerElement id 238, and the track's codec string
            // is "V_VP9"; otherwise it is skipped.
            165 -> if (extractor.I == 2) {
                val track = tracks[extractor.O] as f1.c_2?
                if (extractor.R == 4 && "V_VP9" == track!!.b) {
                    val blockAdditionalData = extractor.p
                    blockAdditionalData.C(contentSize)
                    input.a(blockAdditionalData.a, 0, contentSize, false)
                } else {
                    input.k(contentSize)
                }
            }

            16877 -> {
                extractor.d(id)
                val track = extractor.w
                val blockAddIdType = track.g
                // The payload is kept only for these two values of track.g, which integerElement
                // id 16871 sets; any other value skips the bytes.
                if (blockAddIdType == 1685485123 || blockAddIdType == 1685480259) {
                    track.O = ByteArray(contentSize)
                    input.a(track.O, 0, contentSize, false)
                } else {
                    input.k(contentSize)
                }
            }

            16981 -> {
                extractor.d(id)
                extractor.w.i = ByteArray(contentSize)
                input.a(extractor.w.i, 0, contentSize, false)
            }

            18402 -> {
                val bArr = ByteArray(contentSize)
                input.a(bArr, 0, contentSize, false)
                extractor.d(id)
                extractor.w.j = G_2(1, bArr, 0, 0)
            }

            // The id is right-aligned in a zeroed 4-byte buffer, so a 2-byte id fills the last two
            // slots and the leading zeros keep the big-endian value intact. The result goes to y,
            // which onElementStart id 19899 resets to -1.
            21419 -> {
                val seekEntryIdBytes = extractor.k_2
                Arrays.fill(seekEntryIdBytes.a, ZERO_BYTE)
                input.a(seekEntryIdBytes.a, 4 - contentSize, contentSize, false)
                seekEntryIdBytes.F(0)
                extractor.y = seekEntryIdBytes.v().toInt()
            }

            25506 -> {
                extractor.d(id)
                extractor.w.k = ByteArray(contentSize)
                input.a(extractor.w.k, 0, contentSize, false)
            }

            30322 -> {
                extractor.d(id)
                extractor.w.w = ByteArray(contentSize)
                input.a(extractor.w.w, 0, contentSize, false)
            }

            else -> throw F_2.a(null, "Unexpected id: " + id)
        }
    }

    /**
     * Applies one integer element to the extractor in target. Some ids only validate the value and
     * throw F_2 for anything unsupported. Others set extractor fields directly, and the rest write
     * to the current track w after calling d(id). Ids not listed are ignored.
     */
    @Throws(F_2::class)
    fun integerElement(id: Int, value: Long) {
        val extractor = this.target as f1.d_2

        when (id) {
            // ContentEncodingOrder must be 0 and ContentEncodingScope must be 1; any other value
            // aborts parsing.
            20529 -> if (value != 0L) {
                throw F_2.a(
                    null, "ContentEncodingOrder " + value + " not supported"
                )
            }

            20530 -> if (value != 1L) {
                throw F_2.a(
                    null, "ContentEncodingScope " + value + " not supported"
                )
            }

            131 -> {
                extractor.d(id)
                extractor.w.d = value.toInt()
            }

            136 -> {
                extractor.d(id)
                extractor.w.W = (value == 1L)
            }

            155 -> extractor.K = extractor.m(value)
            159 -> {
                extractor.d(id)
                extractor.w.P = value.toInt()
            }

            176 -> {
                extractor.d(id)
                extractor.w.m = value.toInt()
            }

            179 -> {
                extractor.b(id)
                extractor.E.a(extractor.m(value))
            }

            186 -> {
                extractor.d(id)
                extractor.w.n = value.toInt()
            }

            215 -> {
                extractor.d(id)
                extractor.w.c = value.toInt()
            }

            // D is the offset that readBlockData adds to each block's relative timecode when it
            // computes J.
            231 -> extractor.D = extractor.m(value)
            // R is compared with 4 when readBlockData decides whether to keep extra block data for
            // id 165.
            238 -> extractor.R = value.toInt()
            // Only the first value after G is cleared is added to F. onElementStart id 187 clears
            // G, so at most one value per such element reaches F.
            241 -> if (!extractor.G) {
                extractor.b(id)
                extractor.F.a(value)
                extractor.G = true
            }

            251 -> extractor.S = true
            16871 -> {
                extractor.d(id)
                extractor.w.g = value.toInt()
            }

            16980 -> if (value != 3L) {
                throw F_2.a(
                    null, "ContentCompAlgo " + value + " not supported"
                )
            }

            17029 -> if (value < 1L || value > 2L) {
                throw F_2.a(
                    null, "DocTypeReadVersion " + value + " not supported"
                )
            }

            17143 -> if (value != 1L) {
                throw F_2.a(
                    null, "EBMLReadVersion " + value + " not supported"
                )
            }

            18401 -> if (value != 5L) {
                throw F_2.a(
                    null, "ContentEncAlgo " + value + " not supported"
                )
            }

            18408 -> if (value != 1L) {
                throw F_2.a(
                    null,
                    "AESSettingsCipherMode " + value + " not supported"
                )
            }

            // The stored value is relative to s, the start position recorded when the Segment
            // element began, so z becomes a value in the same positions as s. For example, s = 40
            // and value 1000 give z = 1040.
            21420 -> extractor.z = value + extractor.s
            21432 -> {
                val stereoMode = value.toInt()
                extractor.d(id)
                // Values other than 0, 1, 3 and 15 leave x at the -1 default set when the track
                // entry began.
                when (stereoMode) {
                    0 -> extractor.w.x = 0
                    1 -> extractor.w.x = 2
                    3 -> extractor.w.x = 1
                    15 -> extractor.w.x = 3
                }
            }

            21680 -> {
                extractor.d(id)
                extractor.w.p = value.toInt()
            }

            21682 -> {
                extractor.d(id)
                extractor.w.r = value.toInt()
            }

            21690 -> {
                extractor.d(id)
                extractor.w.q = value.toInt()
            }

            21930 -> {
                extractor.d(id)
                extractor.w.V = (value == 1L)
            }

            21938 -> {
                extractor.d(id)
                val track = extractor.w
                track.y = true
                track.o = value.toInt()
            }

            21945 -> {
                extractor.d(id)
                // The swap maps 1 to 2 and 2 to 1; other values leave B at its default of -1.
                when (value.toInt()) {
                    1 -> extractor.w.B = 2
                    2 -> extractor.w.B = 1
                }
            }

            21946 -> {
                extractor.d(id)
                // h_2.g returns -1 for values it does not map, and A then keeps its default of -1.
                // The same applies to z through h_2.f below.
                val colorTransferCicp = h_2.g(value.toInt())
                if (colorTransferCicp != -1) {
                    extractor.w.A = colorTransferCicp
                }
            }

            21947 -> {
                extractor.d(id)
                extractor.w.y = true
                val colorRangeCicp = h_2.f(value.toInt())
                if (colorRangeCicp != -1) {
                    extractor.w.z = colorRangeCicp
                }
            }

            21948 -> {
                extractor.d(id)
                extractor.w.C = value.toInt()
            }

            21949 -> {
                extractor.d(id)
                extractor.w.D = value.toInt()
            }

            21998 -> {
                extractor.d(id)
                extractor.w.f = value.toInt()
            }

            22186 -> {
                extractor.d(id)
                extractor.w.S = value
            }

            22203 -> {
                extractor.d(id)
                extractor.w.T = value
            }

            25188 -> {
                extractor.d(id)
                extractor.w.Q = value.toInt()
            }

            30114 -> extractor.T = value
            30321 -> {
                extractor.d(id)
                when (value.toInt()) {
                    0 -> extractor.w.s = 0
                    1 -> extractor.w.s = 1
                    2 -> extractor.w.s = 2
                    3 -> extractor.w.s = 3
                }
            }

            2352003 -> {
                extractor.d(id)
                extractor.w.e = value.toInt()
            }

            2807729 -> extractor.t = value
        }
    }

    /**
     * Reacts to the start of an element in the extractor held in target. It resets per-element
     * state, creates a fresh track entry, records the segment bounds, or starts the two cue
     * collections. w0.a_2.j is called with d0 before any id is handled.
     */
    @Throws(F_2::class)
    fun onElementStart(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = this.target as f1.d_2

        w0.a_2.j(extractor.d0)
        when (id) {
            160 -> {
                extractor.S = false
                extractor.T = 0L
            }

            174 -> {
                // New track entry with its default values.
                val track = f1.c_2()
                // Fields that no later element sets keep these defaults. For example, x stays -1
                // when the stereo mode is unmapped, and the language stays "eng".
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = 0
                track.s = -1
                track.t = 0.0f
                track.u = 0.0f
                track.v = 0.0f
                track.w = null
                track.x = -1
                track.y = false
                track.z = -1
                track.A = -1
                track.B = -1
                track.C = 1000
                track.D = 200
                track.E = -1.0f
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.P = 1
                track.Q = -1
                track.R = 8000
                track.S = 0L
                track.T = 0L
                track.W = true
                track.X = "eng"
                extractor.w = track
            }

            // Re-arms the first-value-only check in integerElement id 241.
            187 -> extractor.G = false
            19899 -> {
                // Both y and z are reset here, so values from a previous seek entry cannot carry
                // over when the new entry lacks one.
                extractor.y = -1
                extractor.z = -1L
            }

            20533 -> {
                extractor.d(id)
                extractor.w.h = true
            }

            21968 -> {
                extractor.d(id)
                extractor.w.y = true
            }

            408125543 -> {
                val segmentPosition = extractor.s
                // s is -1 until the first Segment. A second start at the same content position is
                // accepted, but one at a different position throws F_2.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw F_2.a(
                        null, "Multiple Segment elements not supported"
                    )
                }
                extractor.s = contentPosition
                extractor.r = contentSize
            }

            475249515 -> {
                // Fresh collections receive the values from integerElement ids 179 and 241,
                // respectively.
                extractor.E = A6.m_2(13, ZERO_BYTE)
                extractor.F = A6.m_2(13, ZERO_BYTE)
            }

            // The branch runs only while x is false. The else path calls d0.l once and then sets
            // x, so it does not repeat. When d is set and B is not -1, only A is set and x stays
            // false.
            524531317 -> if (!extractor.x) {
                if (extractor.d && extractor.B != -1L) {
                    extractor.A = true
                } else {
                    extractor.d0.l(
                        N0.s_2(
                            extractor.v
                        )
                    )
                    extractor.x = true
                }
            }
        }
    }

    /**
     * Reaches the Context as the target's q field cast to A4.f_2, and returns an A4.m_2 built from
     * it.
     */
    override fun zza(): Any {
        val context = ((this.target as c_2).q as A4.f_2).p

        return A4.m_2(context)
    }

    /**
     * Insets are kept only when the app bar fits system windows; otherwise null is stored. Layout
     * is requested only when the stored value changes.
     */
    override fun e(v: View, insets: q0_2): q0_2 {
        val appBarLayout = this.target as AppBarLayout
        val initialPadding =
            P_2.a
        val lastInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
        if (!Objects.equals(appBarLayout.v, lastInsets)) {
            appBarLayout.v = lastInsets
            // Drawing is enabled only when J is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.J != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Parses an animation stream, choosing zip, gzip or plain JSON from the content type or from
     * the URL path with any query removed. With a cacheKey, the stream is first written to a cache
     * file through cache.A and parsed from there. After a parse with a non-null result.a, the file
     * is renamed to drop ".temp".
     */
    @Throws(IOException::class)
    fun parseComposition(
        context: Context,
        url: String,
        inputStream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): A_2 {
        // A missing content type is treated as JSON, so the URL suffix is the only remaining way
        // to detect zip or gzip.
        var mimeType = contentType
        if (mimeType == null) {
            mimeType = "application/json"
        }
        val cache = this.target as c_2
        val format: b_2
        val result: A_2
        // Checks use contains, so a type like "application/zip; charset=x" still matches. The URL
        // is split on "?", so "anim.tgs?v=2" is tested as "anim.tgs".
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains(
                "application/x-zip-compressed"
            )
            || url.split(
                "\\?".toRegex()
            ).toTypedArray()[0].endsWith(".lottie")
        ) {
            D2.b_2.a()
            format = b_2.ZIP
            if (cacheKey != null) {
                val file = cache.A(
                    url, inputStream, format
                )
                result = r2.m_2.f(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = r2.m_2.f(context, ZipInputStream(inputStream), null)
            }
        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || url.split(
                "\\?".toRegex()
            ).toTypedArray()[0].endsWith(".tgs")
        ) {
            D2.b_2.a()
            format = b_2.GZIP
            if (cacheKey != null) {
                val file = cache.A(
                    url, inputStream, format
                )
                result = r2.m_2.c(
                    GZIPInputStream(FileInputStream(file)), url
                )
            } else {
                result = r2.m_2.c(GZIPInputStream(inputStream), null)
            }
        } else {
            D2.b_2.a()
            format = b_2.JSON
            if (cacheKey != null) {
                val file = cache.A(
                    url, inputStream, format
                )
                result = r2.m_2.c(FileInputStream(file.absolutePath), url)
            } else {
                result = r2.m_2.c(inputStream, null)
            }
        }

        // A failed parse (null result.a) leaves the temporary file under its ".temp" name.
        if (cacheKey != null && result.a != null) {
            val cacheFileName = c_2.m(
                url,
                format, true
            )
            val temporaryFile = File(
                cache.w(),
                cacheFileName
            )

            // Rename the temp file to the cache key for a temp file that has been correctly parsed
            // to a composition.
            val file = File(temporaryFile.getAbsolutePath().replace(".temp", ""))
            // A failed rename is only logged; the parsed result is still returned.
            val renamed = temporaryFile.renameTo(file)
            file.toString()

            D2.b_2.a()
            if (!renamed) {
                D2.b_2.b(
                    "Unable to rename cache file " + temporaryFile.getAbsolutePath() + " to " + file.getAbsolutePath() + "."
                )
            }
        }
        return result
    }

    /**
     * For kind 3 the target Hashtable is written as a parameter list such as "; a=b; c=\"x y\"",
     * in the Hashtable's enumeration order. Kind 16 appends the target as a fragment, and other
     * kinds use the default form.
     */
    override fun toString(): String {
        when (this.kind) {
            3 -> {
                val buffer =
                    StringBuffer()
                val h =
                    this.target as Hashtable<String?, String?>
                // Enough room for <"type/subtype; attr="value"> plus a little extra.
                buffer.ensureCapacity(h.size * 16)
                val keys: Enumeration<String?> =
                    h.keys()
                while (keys.hasMoreElements()) {
                    val attribute = keys.nextElement()
                    buffer.append("; "
                    )
                    buffer.append(attribute)
                    buffer.append('='
                    )

                    var value = h.get(attribute)!!
                    // A value holding any non-token character gets quoted.
                    var doesLookLikeAtom = false
                    for (i in 0..<value.length) {
                        if (!isTokenChar(
                                value[i]
                            )
                        ) {
                            doesLookLikeAtom = true
                            break
                        }
                    }
                    // For example, the value x"y becomes "x\"y", and a b becomes "a b"; values
                    // made only of token characters stay unquoted.
                    if (doesLookLikeAtom) {
                        // Enough room for foo="<value>" with <value> escaped once.
                        val quoted =
                            StringBuffer()
                        quoted.ensureCapacity((value.length * 1.5).toInt())
                        quoted.append('"')
                        for (i in 0..<value.length) {
                            val lc = value[i]
                            if ((lc == '\\') || (lc == '"')) {
                                quoted.append('\\'
                                )
                            }
                            quoted.append(lc)
                        }
                        quoted.append('"'
                        )
                        value = quoted.toString()
                    }
                    buffer.append(value)
                }
                return buffer.toString()
            }

            // A null target prints as "{fragment=null}" because the cast is to a nullable type.
            16 -> return super.toString() + "{fragment=" + (this.target as Y2.b_2?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * These builder calls require the target to be a ContentInfo.Builder, as created through the
     * ClipData constructor's D_2.i; any other target throws ClassCastException.
     */
    override fun a(linkUri: Uri) {
        D_2.x(this.target as ContentInfo.Builder, linkUri)
    }

    override fun b(flags: Int) {
        D_2.w(this.target as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle) {
        D_2.y(this.target as ContentInfo.Builder, extras)
    }

    /**
     * The built ContentInfo is wrapped twice: first in s_2, then in f_2.
     */
    override fun build(): f_2 {
        return f_2(
            s_2(
                (this.target as ContentInfo.Builder).build()
            )
        )
    }

    /**
     * Returns true only after calling d(v, true), and only when DrawerLayout.n(v) holds and i(v)
     * is not 2; otherwise nothing is changed.
     */
    override fun f(v: View): Boolean {
        val drawerLayout = this.target as DrawerLayout
        if (DrawerLayout.n(v) && drawerLayout.i(v) != 2) {
            drawerLayout.d(v, true)
            return true
        }
        return false
    }

    /**
     * Each result from the factory target is passed through S7.b_2.j along with the interface it
     * must implement, and is then cast to that interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return S7.b_2.j(
            StaticsBoundaryInterface::class.java,
            (this.target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return S7.b_2.j(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (this.target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return S7.b_2.j(
            WebViewProviderBoundaryInterface::class.java,
            (this.target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * The feature list is returned as the factory gives it, with no wrapping.
     */
    override fun c(): Array<String> {
        return (this.target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    /**
     * The response completes the target i_2, so anything waiting on it receives the value.
     */
    override fun j(call: T7.d_2, response: T7.P_2) {
        (this.target as i_2).complete(response)
    }

    /**
     * The failure completes the target i_2 exceptionally, so anything waiting on it receives the
     * throwable.
     */
    override fun l(call: T7.d_2, t: Throwable) {
        (this.target as i_2).completeExceptionally(t)
    }

    /**
     * Both branches store the same task's q in the registry's b, keyed by r.a. Kind 17 casts q as
     * Z5.f_2, and every other kind casts it as d6.d_2.
     */
    override fun onAdLoaded() {
        when (this.kind) {
            17 -> {
                val runnableTask = this.target as E6.m_2
                val adRegistry = runnableTask.s as Y5.a_2
                adRegistry.b.put(
                    (runnableTask.r as W5.c_2).a,
                    runnableTask.q as Z5.f_2?
                )
            }

            else -> {
                val runnableTask2 = this.target as E6.m_2
                val adRegistry2 = runnableTask2.s as Y5.a_2
                adRegistry2.b.put(
                    (runnableTask2.r as W5.c_2).a,
                    runnableTask2.q as d6.d_2?
                )
            }
        }
    }

    // Passes the event on to the wrapped logger if the check allows it.
    fun logEvent(params: Bundle?, eventName: String?) {
        val sdk = e3.s_2.a
        // The target is cast only when L_2.b() is true, so a non-j_2 target fails only then.
        if (L_2.b()) {
            (this.target as j_2).f(params, eventName)
        }
    }

    companion object {
        private const val KEYFRAME = 1
        private const val ZERO_BYTE: Byte = 0

        /**
         * Returns the first index at or after start that is not whitespace, or the length if none
         * is found. skipWhitespace(0, "  a") gives 2, and a start past the end is returned
         * unchanged.
         */
        @JvmStatic
        fun skipWhitespace(start: Int, s: String): Int {
            var i = start
            val len = s.length
            while (i < len && Character.isWhitespace(s[i])) {
                i++
            }
            return i
        }

        // Token characters: printable ASCII except space and the special characters listed below.
        @JvmStatic
        fun isTokenChar(c: Char): Boolean {
            // Accepts characters from '!' through '~' except those in the special list, so 'a' is
            // accepted while space, '=' and '"' are not.
            return (c > ' ') && (c < '\u007f') && ("()<>@,;:/[]?=\\\"".indexOf(c) < 0)
        }

        @JvmStatic
        fun createEmpty(function: l): D0.b_2 {
            t.l(12)
            val map = HashMap<Any?, Any?>()
            throw NullPointerException()
        }

        /**
         * The collection info is built non-hierarchical and wrapped with kind 9.
         */
        @JvmStatic
        fun ofCollection(rowCount: Int, columnCount: Int, selectionMode: Int): TaggedWrapper {
            return TaggedWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 9
            )
        }
    }
}
