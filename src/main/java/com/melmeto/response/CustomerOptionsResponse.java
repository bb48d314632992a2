/*
 * Maps a list of customer options, each with display text, sub-types and a flag, and gives all
 * three levels value equality built with commons-lang builders. toString at both nested levels
 * returns only the display text. equals compares lists element by element in order, so two replies
 * with the same options in a different order are not equal.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerOptionsResponse extends com.melmeto.response.JsonBodyWithStatus 
{

    @SerializedName("options")
    public List<CustomerOption> customerOptions;


    public static class CustomerOption
    {
        /**
         * The "displayValue" key fills the field named type.
         */
        @SerializedName("displayValue")
        public String type;

        @SerializedName("subTypes")
        public List<SubType> subTypes;

        @SerializedName("customerOption")
        public boolean customerOption;

        @Override
        public String toString()
        {
            return type;
        }

        public static class SubType
        {
            @SerializedName("displayValue")
            public String text;
            @SerializedName("value")
            public String value;

            @Override
            public boolean equals(Object o)
            {
                boolean result;
                if (this == o)
                {
                    result = true;
                }
                else if (!(o instanceof SubType))
                {
                    result = false;
                }
                else {
                    SubType subType = (SubType) o;
                    result = new EqualsBuilder().append(text, subType.text).append(value, subType.value).isEquals();
                }
                return result;
            }

            @Override
            public int hashCode()
            {
                // HashCodeBuilder needs odd seeds such as 17 and 37. It hashes the same two fields
                // equals compares, so equal sub-types hash alike.
                return new HashCodeBuilder(17, 37).append(text).append(value).toHashCode();
            }

            @Override
            public String toString()
            {
                return text;
            }
        }

        @Override
        public boolean equals(Object o)
        {
            boolean result;
            if (this == o)
            {
                result = true;
            }
            else if (!(o instanceof CustomerOption))
            {
                result = false;
            }
            else
            {
                CustomerOption that = (CustomerOption) o;
                // EqualsBuilder compares subTypes with List.equals, which calls SubType.equals on
                // each pair in order.
                result = new EqualsBuilder().append(type, that.type).append(subTypes, that.subTypes).append(customerOption, that.customerOption).isEquals();
            }
            return result;
        }

        @Override
        public int hashCode()
        {
            // Leaves out customerOption, which equals checks. This stays consistent, since equal
            // options share type and subTypes and therefore the hash.
            return new HashCodeBuilder(17, 37).append(type).append(subTypes).toHashCode();
        }
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result;
        if (this == o)
        {
            result = true;
        }
        else if (!(o instanceof CustomerOptionsResponse))
        {
            result = false;
        }
        else
        {
            CustomerOptionsResponse that = (CustomerOptionsResponse) o;
            // Only customerOptions is compared; the inherited status is ignored.
            result = new EqualsBuilder().append(customerOptions, that.customerOptions).isEquals();
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37).append(customerOptions).toHashCode();
    }
}
