/*
 * Models a request body as a tree of small Gson-mapped classes, each filled through fluent
 * with-methods that set one field and return the same object for chaining. The top-level fields
 * hold the vehicle, service details, tow destination, requestor, profile, notification preferences
 * and disablement location sections. Address, Name and GeographicalCoordinates are reused inside
 * several of those sections. Nested objects are stored by reference, so changing one after
 * attaching it also changes the request. Only ServiceDetails.withComments does more than assign:
 * it filters and wraps its strings.
 */
package com.melmeto.request;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class RsaRequestBody {
    /**
     * Vehicle facts; year is an Integer, so if left unset it stays null, while mileage is carried
     * as a string rather than a number.
     */
    public static class Vehicle {
        @SerializedName("make")       public String make;
        @SerializedName("model")      public String model;
        @SerializedName("year")       public Integer year;
        @SerializedName("vin")        public String vin;
        @SerializedName("mileage")    public String mileage;
        @SerializedName("fuelType")   public String fuelType;
        @SerializedName("color")      public String color;
        @SerializedName("licensePlate") public String licensePlate;

        /**
         * Setter order does not matter; each with-method overwrites only its own field.
         */
        public Vehicle withColor(String color) {
            this.color = color;
            return this;
        }

        public Vehicle withFuelType(String fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        public Vehicle withLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
            return this;
        }

        public Vehicle withMake(String make) {
            this.make = make;
            return this;
        }

        public Vehicle withMileage(String mileage) {
            this.mileage = mileage;
            return this;
        }

        public Vehicle withModel(String model) {
            this.model = model;
            return this;
        }

        public Vehicle withVin(String vin) {
            this.vin = vin;
            return this;
        }

        public Vehicle withYear(Integer year) {
            this.year = year;
            return this;
        }
    }

    /**
     * Service details: disablementReason plus an optional list of comment objects; comments stays
     * null unless withComments finds at least one non-empty string.
     */
    public static class ServiceDetails {
        @SerializedName("disablementReason") public String disablementReason;
        @SerializedName("comments")          public List<Comment> comments;

        public ServiceDetails withComments(String... comments) {
            // Clearing first means a call whose strings are all null or empty leaves comments null
            // rather than keeping a list from an earlier call.
            this.comments = null;
            // Observable.from over an array with no scheduler emits on the calling thread, so
            // comments is set before this method returns, and any error is only logged through
            // Timber. Example: withComments("flat tyre", "", null, "no spare") drops the empty and
            // null entries and yields two Comment objects; withComments("", null) yields an empty
            // list that the second filter stops, leaving comments null.
            Observable.from(comments)
                .filter(comment -> !Strings.isNullOrEmpty(comment))
                .map(comment -> new Comment().withValue(comment))
                .toList()
                .filter(commentsList -> commentsList.size() > 0)
                .subscribe(commentsList -> this.comments = commentsList, throwable -> Timber.e(throwable, "Unexpected error. Must check."));

            return this;
        }

        public ServiceDetails withDisablementReason(String disablementReason) {
            this.disablementReason = disablementReason;
            return this;
        }
    }

    /**
     * Where the vehicle should go, as an address, coordinates, a destination type and a business
     * name, none of which the class requires.
     */
    public static class TowDestination {
        @SerializedName("address")                   public Address address;
        @SerializedName("geographicalCoordinates")   public GeographicalCoordinates geographicalCoordinates;
        @SerializedName("destinationType")           public String destinationType;
        @SerializedName("destinationBusinessName")   public String destinationBusinessName;

        public TowDestination withAddress(Address address) {
            this.address = address;
            return this;
        }

        public TowDestination withDestinationBusinessName(String destinationBusinessName) {
            this.destinationBusinessName = destinationBusinessName;
            return this;
        }

        public TowDestination withDestinationType(String destinationType) {
            this.destinationType = destinationType;
            return this;
        }

        public TowDestination withGeographicalCoordinates(GeographicalCoordinates geographicalCoordinates) {
            this.geographicalCoordinates = geographicalCoordinates;
            return this;
        }
    }

    /**
     * The person making the request and a callback number; shares the Name type with Profile.
     */
    public static class Requestor {
        @SerializedName("name")            public Name name;
        @SerializedName("callbackNumber")  public String callbackNumber;

        public Requestor withCallbackNumber(String callbackNumber) {
            this.callbackNumber = callbackNumber;
            return this;
        }

        public Requestor withName(Name name) {
            this.name = name;
            return this;
        }
    }

    /**
     * The profile section: name, insurance policy number and contact info, each set independently.
     */
    public static class Profile {
        @SerializedName("name")                   public Name name;
        @SerializedName("insurancePolicyNumber")  public String insurancePolicyNumber;
        @SerializedName("contactInfo")           public ContactInfo contactInfo;

        public Profile withContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        public Profile withInsurancePolicyNumber(String insurancePolicyNumber) {
            this.insurancePolicyNumber = insurancePolicyNumber;
            return this;
        }

        public Profile withName(Name name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Notification settings; preferredMode is a plain string and nothing here checks it against
     * the email or phone fields.
     */
    public static class NotificationPreferences {
        @SerializedName("preferredMode")       public String preferredMode;
        @SerializedName("emailId")             public String emailId;
        @SerializedName("primaryPhoneNumber")  public String primaryPhoneNumber;
        @SerializedName("textMessageNumber")   public String textMessageNumber;

        public NotificationPreferences withEmailId(String emailId) {
            this.emailId = emailId;
            return this;
        }

        public NotificationPreferences withPreferredMode(String preferredMode) {
            this.preferredMode = preferredMode;
            return this;
        }

        public NotificationPreferences withPrimaryPhoneNumber(String primaryPhoneNumber) {
            this.primaryPhoneNumber = primaryPhoneNumber;
            return this;
        }

        public NotificationPreferences withTextMessageNumber(String textMessageNumber) {
            this.textMessageNumber = textMessageNumber;
            return this;
        }
    }

    /**
     * Name parts shared by Requestor and Profile; passing the same Name object to both makes them
     * share one instance.
     */
    public static class Name {
        @SerializedName("firstName")  public String firstName;
        @SerializedName("lastName")   public String lastName;
        @SerializedName("middleInitial") public String middleInitial;

        public Name withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Name withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Name withMiddleInitial(String middleInitial) {
            this.middleInitial = middleInitial;
            return this;
        }
    }

    /**
     * Latitude and longitude are primitive doubles, so an object whose setters were never called
     * serializes as 0.0, 0.0 rather than leaving the values out.
     */
    public static class GeographicalCoordinates {
        @SerializedName("latitude")    public double     latitude;
        @SerializedName("longitude")   public double     longitude;

        public GeographicalCoordinates withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public GeographicalCoordinates withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }
    }

    /**
     * Where the vehicle is; like TowDestination it combines an Address and coordinates, plus
     * locationType and customerAtLocation kept as strings.
     */
    public static class DisablementLocation {
        @SerializedName("address")                   public Address address;
        @SerializedName("geographicalCoordinates")   public GeographicalCoordinates geographicalCoordinates;
        @SerializedName("locationType")              public String locationType;
        @SerializedName("customerAtLocation")        public String customerAtLocation;

        public DisablementLocation withAddress(Address address) {
            this.address = address;
            return this;
        }

        public DisablementLocation withCustomerAtLocation(String customerAtLocation) {
            this.customerAtLocation = customerAtLocation;
            return this;
        }

        public DisablementLocation withGeographicalCoordinates(GeographicalCoordinates geographicalCoordinates) {
            this.geographicalCoordinates = geographicalCoordinates;
            return this;
        }

        public DisablementLocation withLocationType(String locationType) {
            this.locationType = locationType;
            return this;
        }
    }

    /**
     * Contact data inside Profile: an address with its type and a phone number with its type, each
     * type a plain string.
     */
    public static class ContactInfo {
        @SerializedName("address")         public Address address;
        @SerializedName("addressType")     public String addressType;
        @SerializedName("phoneNumber")     public String phoneNumber;
        @SerializedName("phoneType")       public String phoneType;

        public ContactInfo withAddress(Address address) {
            this.address = address;
            return this;
        }

        public ContactInfo withAddressType(String addressType) {
            this.addressType = addressType;
            return this;
        }

        public ContactInfo withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public ContactInfo withPhoneType(String phoneType) {
            this.phoneType = phoneType;
            return this;
        }
    }

    /**
     * One comment wrapped as an object with a value key, which is the shape withComments builds.
     */
    public static class Comment {
        @SerializedName("value") public String value;

        public Comment withValue(String value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Postal address reused by TowDestination, DisablementLocation and ContactInfo; every part,
     * zip included, is a string.
     */
    public static class Address {
        @SerializedName("streetAddress1") public String streetAddress1;
        @SerializedName("streetAddress2") public String streetAddress2;
        @SerializedName("city")           public String city;
        @SerializedName("state")          public String state;
        @SerializedName("zip")            public String zip;
        @SerializedName("country")        public String country;

        public Address withCity(String city) {
            this.city = city;
            return this;
        }

        public Address withCountry(String country) {
            this.country = country;
            return this;
        }

        public Address withState(String state) {
            this.state = state;
            return this;
        }

        public Address withStreetAddress1(String streetAddress1) {
            this.streetAddress1 = streetAddress1;
            return this;
        }

        public Address withStreetAddress2(String streetAddress2) {
            this.streetAddress2 = streetAddress2;
            return this;
        }

        public Address withZip(String zip) {
            this.zip = zip;
            return this;
        }
    }


    /**
     * Top-level sections of the body, each null until its with-method below is called.
     */
    @SerializedName("vehicle")                public Vehicle vehicle;
    @SerializedName("serviceDetails")         public ServiceDetails serviceDetails;
    @SerializedName("towDestination")         public TowDestination towDestination;
    @SerializedName("requestor")              public Requestor requestor;
    @SerializedName("profile")                public Profile profile;
    @SerializedName("notificationPreferences") public NotificationPreferences notificationPreferences;
    @SerializedName("disablementLocation")    public DisablementLocation disablementLocation;

    /**
     * Each with-method here attaches a section by reference and returns this, so a whole body can
     * be built in one chained expression.
     */
    public RsaRequestBody withDisablementLocation(DisablementLocation disablementLocation) {
        this.disablementLocation = disablementLocation;
        return this;
    }

    public RsaRequestBody withNotificationPreferences(NotificationPreferences notificationPreferences) {
        this.notificationPreferences = notificationPreferences;
        return this;
    }

    public RsaRequestBody withProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public RsaRequestBody withRequestor(Requestor requestor) {
        this.requestor = requestor;
        return this;
    }

    public RsaRequestBody withServiceDetails(ServiceDetails serviceDetails) {
        this.serviceDetails = serviceDetails;
        return this;
    }

    public RsaRequestBody withTowDestination(TowDestination towDestination) {
        this.towDestination = towDestination;
        return this;
    }

    public RsaRequestBody withVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        return this;
    }
}
