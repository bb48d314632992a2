/*
 * Holds a vehicle's diagnostic codes with overall and per-letter severity values, and lets each
 * Code travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, since a Parcel is read back in sequence with no keys.
 * getActiveCodes filters the codes list with RxJava and blocks for the result. equals and hashCode
 * at both levels cover all mapped fields, the list included.
 */
package com.melmeto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

public class DTCsResponse extends JsonBodyWithStatus
{
    public static class Code implements Parcelable
    {
        @SuppressWarnings("NullableProblems")
        @SerializedName("lastObservedAt")
        public DateTime lastObservedAt;
        @SerializedName("active")
        public boolean active;
        @SerializedName("code")
        public String code;
        @SerializedName("description")
        public String description;
        @SerializedName("vehicleId")
        public String vehicleId;
        @SerializedName("solution")
        public String solution;
        @SuppressWarnings("NullableProblems")
        @SerializedName("time")
        public DateTime time;
        @SerializedName("buttonText")
        public String buttonText;
        @SerializedName("buttonURL")
        public String buttonURL;
        @SerializedName("id")
        public Long id;

        /**
         * No-arg constructor for Gson and plain use; it leaves every field null or false.
         */
        public Code() {}

        /**
         * Reads fields in exactly the order writeToParcel wrote them, so moving one line in either
         * method shifts every later read. Both dates come back as instants in the UTC zone,
         * whatever zone they had when written.
         */
        public Code(Parcel in)
        {
            this.lastObservedAt = new DateTime(in.readLong()).withZone(DateTimeZone.UTC);
            this.active = in.readByte() != 0;
            this.code = in.readString();
            this.description = in.readString();
            this.vehicleId = in.readString();
            this.solution = in.readString();
            this.time = new DateTime(in.readLong()).withZone(DateTimeZone.UTC);
            this.buttonText = in.readString();
            this.buttonURL = in.readString();
            // readLong returns a primitive that is boxed into id, so a Code read from a Parcel
            // never has a null id.
            this.id = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // lastObservedAt, time and id must be non-null here: the dates are dereferenced and id
            // is unboxed, so a null throws NullPointerException. The active flag is stored as one
            // byte, 1 or 0.
            dest.writeLong(this.lastObservedAt.toInstant().getMillis());
            dest.writeByte((byte) (this.active ? 1 : 0));
            dest.writeString(this.code);
            dest.writeString(this.description);
            dest.writeString(this.vehicleId);
            dest.writeString(this.solution);
            dest.writeLong(this.time.toInstant().getMillis());
            dest.writeString(this.buttonText);
            dest.writeString(this.buttonURL);
            dest.writeLong(this.id);
        }

        @Override
        public int describeContents()
        {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Android requires this public static field named CREATOR to rebuild Code objects, and
         * arrays of them, from a Parcel.
         */
        public static final Creator<Code> CREATOR = new Creator<Code>()
        {
            @Override
            public Code createFromParcel(Parcel source)
            {
                return new Code(source);
            }

            @Override
            public Code[] newArray(int size)
            {
                return new Code[size];
            }
        };

        @Override
        public boolean equals(Object o)
        {
            boolean result;
            if (this == o)
            {
                result = true;
            }
            else if (!(o instanceof Code))
            {
                result = false;
            }
            else {
                Code code1 = (Code) o;
                // All ten mapped fields take part. Joda DateTime equality also compares
                // chronology, so the same instant in two zones is not equal.
                result = new EqualsBuilder().append(active, code1.active).append(id, code1.id).append(lastObservedAt, code1.lastObservedAt).append(code, code1.code).append(description, code1.description).append(vehicleId, code1.vehicleId).append(solution, code1.solution).append(time, code1.time).append(buttonText, code1.buttonText).append(buttonURL, code1.buttonURL).isEquals();
            }
            return result;
        }

        @Override
        public int hashCode()
        {
            // Appends the same ten fields as equals, in a different order, which keeps equal codes
            // hashing alike.
            return new HashCodeBuilder(17, 37).append(lastObservedAt).append(active).append(code).append(description).append(vehicleId).append(solution).append(time).append(buttonText).append(buttonURL).append(id).toHashCode();
        }
    }

    @SuppressWarnings("NullableProblems")
    @SerializedName("codes")
    public List<Code> codes;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("overallSeverityLevel")
    public int severityLevel;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("pCodeSeverity")
    public int pCodeSeverity;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("bCodeSeverity")
    public int bCodeSeverity;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("cCodeSeverity")
    public int cCodeSeverity;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("uCodeSeverity")
    public int uCodeSeverity;
    @SerializedName("severityText")
    public String severityText;


    /**
     * Starts codes empty so a reply without a "codes" key still yields a list.
     */
    public DTCsResponse()
    {
        this.codes = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show in this response.
     */
    public List<Code> getCodes()
    {
        return this.codes;
    }

    /**
     * get overall severity level for the codes
     */
    @SuppressWarnings("unused")
    public int getSeverityLevel()
    {
        return this.severityLevel;
    }

    /**
     * Emits each code, keeps those with active true, and collects them into one new list in their
     * original order. toList always emits one list, so the result is empty rather than null when
     * nothing is active.
     */
    public List<Code> getActiveCodes()
    {
        return Observable
                .from(codes)
                .filter(code -> code.active)
                .toList()
                .toBlocking()
                .singleOrDefault(Lists.newArrayList());
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result;
        if (this == o)
        {
            result = true;
        }
        else if (!(o instanceof DTCsResponse))
        {
            result = false;
        }
        else
        {
            DTCsResponse that = (DTCsResponse) o;
            // Compares the five severity ints, the codes list element by element, and the text;
            // the inherited status is not compared.
            result = new EqualsBuilder().append(severityLevel, that.severityLevel).append(pCodeSeverity, that.pCodeSeverity).append(bCodeSeverity, that.bCodeSeverity).append(cCodeSeverity, that.cCodeSeverity).append(uCodeSeverity, that.uCodeSeverity).append(codes, that.codes).append(severityText, that.severityText).isEquals();
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37).append(severityLevel).append(codes).append(pCodeSeverity).append(bCodeSeverity).append(cCodeSeverity).append(uCodeSeverity).append(severityText).toHashCode();
    }




}
