/*
 * Turns a sequence of parsed sensor values into protobuf files on disk. The values are split into
 * batches of PROTO_FILE_BUFFER, the generator turns each batch into a builder function chosen by
 * the reader's data file name, and tripProto wraps that into an IOSData message. Each message is
 * then written as a new .pb file.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.model.FileBasedReader
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.protoDir
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.util.TelematicsConstants
import com.melmeto.telematics.util.TelematicsLogger
import java.io.File
import org.joda.time.DateTimeUtils
import uy.klutter.core.collections.batch

class ProtoFileWriter(
        private val fileReader: FileBasedReader<*>,
        private val generator: ProtobuffGenerator,
        private val trip: Trip,
        private val tripProto: (IOSData.Builder.() -> Unit) -> IOSData
) : (Sequence<Any>) -> Unit {
    override fun invoke(from: Sequence<Any>) {
        val protoFiles = from.batch(TelematicsConstants.PROTO_FILE_BUFFER)
                .map { generator.builderForFileName(fileReader.dataFile.name, it) }
                .map { tripProto.invoke(it) }
                .map { writeProto(it) }
                .toList()

        TelematicsLogger.d("Wrote protobuff files: " + protoFiles.map { it.name })
    }

    private fun writeProto(proto: IOSData): File =
            trip.protoDir()
                    .apply { mkdirs() }
                    .resolve(fileReader.dataFile.nameWithoutExtension + "_" + DateTimeUtils.currentTimeMillis() + ".pb")
                    .apply {
                        createNewFile()
                        writeBytes(proto.toByteArray())
                    }
}
