/*
 * Lists each photo the claim flow asks for, pairing a local file name with the upload type sent to
 * the API; the four close-up and wide shots share the damagePhoto type. Each constant also carries
 * mutable state: an upload state that starts at NOT_TAKEN, plus a claim id, claim GUID and
 * exposure id set by callers. Enum constants are single shared instances, so this state is shared
 * across the whole process and values set for one claim stay until they are overwritten.
 */
package com.melmeto.ui.model.claim;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public enum PhotoStatus {
    WIDE("wide", "damagePhoto"),
    CLOSE_UP_FRONT("close_up_front", "damagePhoto"),
    CLOSE_UP_RIGHT("close_up_right", "damagePhoto"),
    CLOSE_UP_LEFT("close_up_left", "damagePhoto"),
    FRONT_DRIVER("front_driver", "frontLeftPhoto"),
    REAR_DRIVER("rear_driver", "backLeftPhoto"),
    FRONT_PASSENGER("front_passenger", "frontRightPhoto"),
    REAR_PASSENGER("rear_passenger", "backRightPhoto"),
    ODOMETER("odometerPhoto", "odometerPhoto"),
    VIN("vin", "vehicleInformationPhoto");

    public enum StateEnum {
        NOT_TAKEN,
        SAVED,
        UPLOADED,
        ERRORED
    }

    private final String fileName; // Used as the image file name
    private final String apiUploadType; // Upload type passed to the API

    private StateEnum state;

    private String claimId;

    private String claimGuid;

    private String exposureId;

    PhotoStatus(String fileName, String apiUploadType) {
        this.fileName = fileName;
        this.apiUploadType = apiUploadType;
        this.state = StateEnum.NOT_TAKEN;
    }

    public File getImageFile(Context context) {
        // Each constant maps to one file, its file name plus .jpg in the app's external Pictures
        // directory, so taking the same shot again reuses the same path.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpg");
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum photoState) {
        this.state = photoState;
    }

    public String key() {
        // Returns the constant's name, such as CLOSE_UP_FRONT, because toString is not overridden;
        // this differs from fileName.
        return toString();
    }

    public String getApiUploadType() {
        return apiUploadType;
    }

    public void setClaimGuid(String claimGuid) {
        this.claimGuid = claimGuid;
    }

    public String getClaimGuid() {
        return claimGuid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getExposureId() {
        return exposureId;
    }

    public void setExposureId(String exposureId) {
        this.exposureId = exposureId;
    }
}
