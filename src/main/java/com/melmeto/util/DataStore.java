/*
 * Keeps the signed-in user's account data and app settings in four stores. Paper books hold an
 * info document built from login data, a config document of locally written settings, and a
 * credentials book. Default SharedPreferences hold flags and per-vehicle values, a SQLite database
 * accessed through Cupboard is read or cleared by the upgrade and trip methods, and vehicle photos
 * are saved as JPEG files. Most getters re-read the info or config document on every call and take
 * data from the first policy; config setters read the current config, change one field and write
 * the whole document back. The current vehicle is an id stored in config and resolved against the
 * vehicle list rebuilt from the info document, and a Paper failure inside read or getAllKeys
 * destroys both the document and credentials books.
 */
package com.melmeto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.gson.internal.LinkedTreeMap;
import com.melmeto.data.model.MileageBudgetDataModel;
import com.melmeto.model.ConfigModel;
import com.melmeto.model.CurrentVehicleId;
import com.melmeto.model.Device;
import com.melmeto.model.DocumentModel;
import com.melmeto.model.MonthDBModel;
import com.melmeto.model.UserCredential;
import com.melmeto.model.Vehicle;
import com.melmeto.response.DTCsResponse;
import com.melmeto.response.Login;
import com.melmeto.response.Login.Info;
import com.melmeto.response.MileageBudgetResponse;
import com.melmeto.response.MileageBudgetResponse.MileageBudget;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.model.HelpCenterMessageDraftModel;

import io.paperdb.Paper;
import io.paperdb.PaperDbException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

import timber.log.Timber;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;
import static rx.Observable.from;

public class DataStore {
  /**
   * Book and key names visible to the package: the info document holds account and policy data,
   * the config document holds settings such as the selected vehicle id, mileage budgets, hidden
   * codes and the message draft.
   */
  static final String DOCUMENT_DB = "document_db";
  static final String CONFIG_DOCUMENT = "config";
  static final String INFO_DOCUMENT = "info";
  static final String CREDENTIALS_DB_NAME = "credentials_db";
  static final String CREDENTIALS_KEY = "credentials";

  /**
   * getVehicleImageFile joins these around the vehicle id, so id "42" becomes the file name
   * "/vehicle_42.jpg" inside the app's Pictures directory.
   */
  private static final String IMAGE_FILE_TYPE = ".jpg";
  private static final String VEHICLE_PREFIX = "/vehicle_";
  /**
   * Document type codes accepted by getInsuranceCardDocumentModel, compared ignoring case.
   */
  private static final String INSURANCE_CARD_TYPE = "ICPDF";
  private static final String PERMANENT_INSURANCE_CARD_TYPE = "PICPDF";

  private SharedPreferences sharedPreferences;
  private Context context;
  private SQLiteDatabase sqLiteDatabase;
  private FileWrapper fileWrapper;
  /**
   * Starts true so isRefreshSuccessful reports success until a caller records a failure through
   * setIsRefreshSuccessful.
   */
  private boolean isRefreshSuccessful = true;

  public DataStore(Context context, FileWrapper fileWrapper,
      DataStoreSqlHelper dataStoreSqlHelper) {
    this.context = context;
    this.fileWrapper = fileWrapper;
    this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The writable database is opened once here and kept for every Cupboard call in this class.
    this.sqLiteDatabase = dataStoreSqlHelper.getWritableDatabase();

    // The returned book handle is not kept; every later method opens its book again by name.
    Paper.book(CREDENTIALS_DB_NAME);
  }

  /**
   * Allows for async refresh calls to differentiate if they were unsuccessful
   * @param isSuccessful Whether or not the async refresh was successful, defaults to true
   */
  public void setIsRefreshSuccessful(boolean isSuccessful) {
    this.isRefreshSuccessful = isSuccessful;
  }

  /**
   * If set to true, this call had a successful response code. This doesn't prevent against other errors, such as invalid data, however.
   */
  public boolean isRefreshSuccessful() {
    return isRefreshSuccessful;
  }

  /**
   * The generic type is inferred from the caller's assignment or cast, so a stored object of
   * another type fails with ClassCastException at the call site. On a PaperDbException both the
   * document and credentials books are destroyed, so one corrupt read signs the user out and every
   * caller must accept null.
   */
  protected <T> T read(String document, String key) {
    T value;
    try {
      value = Paper.book(document).read(key);
    } catch (PaperDbException paperException) {
      Timber.e(paperException, "Paper exception - removing documents");

      // reset paper dbs
      deleteDocumentDatabases();
      value = null;
    }
    return value;
  }

  /**
   * Returns null, not an empty list, after a Paper failure, so callers check for both null and
   * empty.
   */
  private List<String> getAllKeys(String document) {
    List<String> allKeys = null;
    try {
      allKeys = Paper.book(document).getAllKeys();
    } catch (PaperDbException paperException) {
      Timber.e(paperException, "Paper exception - removing documents");

      // reset paper dbs
      deleteDocumentDatabases();
    }
    return allKeys;
  }

  /////////////////////////////
  //DOCUMENT DB
  /////////////////////////////

  public void saveInfoDocument(Login.Info info) {
    // Overwrites the whole info document, including the vehicle list that getAvailableVehicles
    // rebuilds from it.
    Paper.book(DOCUMENT_DB).write(INFO_DOCUMENT, info);
  }

  /**
   * Clears the info and config documents plus the credentials; SharedPreferences, SQLite tables
   * and image files are left as they are.
   */
  public void deleteDocumentDatabases() {
    //Document DB
    Paper.book(DOCUMENT_DB).destroy();
    //Credentials DB
    Paper.book(CREDENTIALS_DB_NAME).destroy();
  }

  /////////////////////////////
  //CREDENTIALS DB
  /////////////////////////////

  public boolean doesUserHaveCredentials() {
    // Returns true only when the credentials book holds exactly one key and that credential has
    // both a non-empty authSecret and sessionId; two keys, for example, destroy the book and
    // return false.
    List<String> credentialsKeys = getAllKeys(CREDENTIALS_DB_NAME);
    if (credentialsKeys == null || credentialsKeys.size() == 0) {
      return false;
    } else if (credentialsKeys.size() > 1) {
      //Shouldn't be possible to have more than one credentials object, so let's reset the db
      Paper.book(CREDENTIALS_DB_NAME).destroy();
      return false;
    }

    //Will be a single UserCredential object
    UserCredential userCredential = read(CREDENTIALS_DB_NAME, CREDENTIALS_KEY);
    if (userCredential == null) return false;

    return StringUtils.isNotEmpty(userCredential.authSecret) && StringUtils.isNotEmpty(userCredential.sessionId);
  }

  public void setUserCredentials(String sessionId, String authSecret) {
    //Clear the DB first, as we should only store one UserCredential
    removeUserCredentials();
    // Destroying the book first leaves exactly the single key that doesUserHaveCredentials
    // requires.
    Paper.book(CREDENTIALS_DB_NAME).write(CREDENTIALS_KEY, new UserCredential(sessionId, authSecret));
  }

  public void removeUserCredentials() {
    Paper.book(CREDENTIALS_DB_NAME).destroy();
  }

  /**
   * Null when nothing is stored or when the read failed and reset the books.
   */
  public UserCredential getUserCredentials() {
    return read(CREDENTIALS_DB_NAME, CREDENTIALS_KEY);
  }

  /////////////////////////////
  //VEHICLES
  /////////////////////////////

  public List<Vehicle> getAvailableVehicles() {
    // The stored info is wrapped in a fresh Login because the parsing helper takes a Login; with
    // no info document the result is an empty, mutable list.
    Login login = new Login();
    Login.Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    if (info == null) {
      return Lists.newArrayList();
    }
    login.info = info;
    return VehicleParsingHelper.getVehiclesFromLogin(login);
  }

  /**
   * Replaces the vehicles of the first policy only and writes the info back; it needs an info
   * document with at least one policy already stored.
   */
  public void putAvailableVehicles(List<Vehicle> vehicles) {
    List<Info.Policy.Vehicle> mappedVehicles = VehicleParsingHelper.mapVehiclesForDocumentStore(vehicles);
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    info.policies.get(0).vehicles = mappedVehicles;
    Paper.book(DOCUMENT_DB).write(INFO_DOCUMENT, info);
  }

  /**
   * Empties the first policy's vehicle list while keeping the rest of the info document.
   */
  void deleteExistingVehicles() {
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    info.policies.get(0).vehicles = Lists.newArrayList();
    Paper.book(DOCUMENT_DB).write(INFO_DOCUMENT, info);
  }

  /**
   * Removes the first stored vehicle whose id matches ignoring case, appends the given vehicle,
   * saves and selects it, so the updated vehicle moves to the end: updating B in [A, B, C] gives
   * [A, C, B].
   */
  public void updateAvailableVehicle(Vehicle vehicle) {
    List<Vehicle> availableVehices = getAvailableVehicles();

    for (int i = 0; i < availableVehices.size(); i++) {
      Vehicle tempVehicle = availableVehices.get(i);
      if (tempVehicle.vehicleId.equalsIgnoreCase(vehicle.vehicleId)) {
        availableVehices.remove(i);
        break;
      }
    }

    availableVehices.add(vehicle);
    putAvailableVehicles(availableVehices);
    selectVehicle(vehicle.vehicleId);
  }

  /**
   * Preserves all other config fields; when no config exists yet, a new one is created and written
   * with just this id.
   */
  public void selectVehicle(String vehicleId) {
    ConfigModel configModel = getConfigModel();
    configModel.currentVehicleId = vehicleId;
    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  /**
   * Never returns null, but a newly created config is only stored once a setter writes it.
   */
  @NonNull private ConfigModel getConfigModel() {
    ConfigModel configModel;
    configModel = read(DOCUMENT_DB, CONFIG_DOCUMENT);
    if (configModel == null) {
      configModel = new ConfigModel();
    }
    return configModel;
  }

  /**
   * False when signed out or when no current vehicle resolves; a vehicle with healthServiceVersion
   * 0 needs setup, one with 1 does not.
   */
  public boolean currentVehicleNeedsSetup() {
    if (!doesUserHaveCredentials()) return false;
    Vehicle currentVehicle = getCurrentVehicle();
    return currentVehicle != null && currentVehicle.healthServiceVersion < 1;
  }

  public String getCurrentVehicleId() {
    ConfigModel configModel = read(DOCUMENT_DB, CONFIG_DOCUMENT);
    // An empty string when no config document exists, so callers comparing ids find no match.
    return configModel == null ? "" : configModel.currentVehicleId;
  }

  /**
   * First case-insensitive id match in stored order, or null when the selected id matches no
   * stored vehicle.
   */
  public Vehicle getCurrentVehicle() {
    List<Vehicle> vehicles = getAvailableVehicles();
    String currentVehicleId = getCurrentVehicleId();

    Vehicle currentVehicle = null;
    for (Vehicle vehicle : vehicles) {
      if (currentVehicleId.equalsIgnoreCase(vehicle.vehicleId)) {
        currentVehicle = vehicle;
        break;
      }
    }

    return currentVehicle;
  }

  public Vehicle getVehicleById(String id) {
    // Falls back to the current vehicle when no id matches, and singleOrDefault throws when more
    // than one vehicle matches. The default argument is evaluated eagerly, so getCurrentVehicle
    // runs on every call.
    return from(getAvailableVehicles()) //
        .filter(vehicle -> id.equalsIgnoreCase(vehicle.vehicleId)) //
        .toBlocking() //
        .singleOrDefault(getCurrentVehicle());
  }

  public Vehicle getVehicleByVin(String vin) {
    // Same lookup by VIN, ignoring case, with the current vehicle as the fallback.
    return from(getAvailableVehicles()) //
        .filter(vehicle -> vin.equalsIgnoreCase(vehicle.vin)) //
        .toBlocking() //
        .singleOrDefault(getCurrentVehicle());
  }

  /**
   * The first device of the current vehicle, or null when there is no current vehicle or it has no
   * devices.
   */
  public Device getCurrentDevice() {
    Device device = null;
    Vehicle vehicle = getCurrentVehicle();
    if (vehicle != null && vehicle.devices != null && vehicle.devices.size() > 0) {
      device = vehicle.devices.get(0);
    }

    return device;
  }

  /**
   * Moves three legacy sources into the Paper books: the preference vehicle id, the preference
   * session id and secret, and one UserCredential row from SQLite. The SQLite row is read before
   * any credentials are written and applied last, so when both credential sources exist the SQLite
   * one wins, since setUserCredentials clears the book each time.
   */
  public void upgradeSharedPrefsToDatabase() {
    String possibleUpgradeVehicleId =
        sharedPreferences.getString("current_vehicle_id", "");
    String possibleUpgradeSessionId =
        sharedPreferences.getString("SESSION_ID", "");
    String possibleUpgradeAuthSecret =
        sharedPreferences.getString("AUTH_SECRET", "");

    UserCredential possibleUserCredentials = cupboard() //
        .withDatabase(sqLiteDatabase) //
        .query(UserCredential.class) //
        .get();

    if (!TextUtils.isEmpty(possibleUpgradeVehicleId)) {
      selectVehicle(possibleUpgradeVehicleId);

      // The legacy key is removed only after the id is in the config document, so an interrupted
      // run retries on the next call.
      Editor editor = sharedPreferences.edit();
      editor.remove("current_vehicle_id");
      editor.commit();
    }

    // Both values must be present; a lone session id or secret stays in preferences and is not
    // migrated.
    if (!TextUtils.isEmpty(possibleUpgradeAuthSecret) && !TextUtils.isEmpty(
        possibleUpgradeSessionId)) {
      setUserCredentials(possibleUpgradeSessionId, possibleUpgradeAuthSecret);

      Editor editor = sharedPreferences.edit();
      editor.remove("SESSION_ID");
      editor.remove("AUTH_SECRET");
      editor.commit();
    }

    if (possibleUserCredentials != null //
        && !TextUtils.isEmpty(possibleUserCredentials.authSecret) //
        && !TextUtils.isEmpty(possibleUserCredentials.sessionId)) {
      setUserCredentials(possibleUserCredentials.sessionId, possibleUserCredentials.authSecret);

      // Deletes only the migrated row, by its id.
      cupboard() //
          .withDatabase(sqLiteDatabase) //
          .delete(UserCredential.class, possibleUserCredentials.getId());
    }
  }

  public void removeAllTripData() {
    // A null selection deletes every row, here from both the month and trip tables.
    cupboard() //
        .withDatabase(sqLiteDatabase) //
        .delete(MonthDBModel.class, null);

    cupboard() //
        .withDatabase(sqLiteDatabase) //
        .delete(TripMonthResponse.MonthModel.TripModel.class, null);
  }

  //TODO: The following methods are dependent on Info. We need to figure out what to do when Info is empty.
  public String getPhoneRoadside() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).contactInfo.roadsidePhone;
  }

  public String getPhoneWindow() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).contactInfo.glassPhone;
  }

  public String getPhoneClaims() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).contactInfo.claimsPhone;
  }

  public String getPhoneCsr() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).contactInfo.crsPhone;
  }

  public String getInsuranceCardGuid() {
    // The insurance card link of the first policy; policies beyond the first are never consulted
    // by these getters.
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).insuranceCardLink;
  }

  public boolean isInsuranceCustomer() {
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    // False when no info document exists; only the first policy's flag counts.
    return info != null && info.policies.get(0).isInsurancePolicy;
  }

  public String getUserEmail() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).account.email;
  }

  public List<DocumentModel> getDocuments() {

    // Reads the book directly instead of through read, so a PaperDbException here propagates
    // instead of resetting the books.
    List<Info.Policy.Document> documentList =
        ((Info) Paper.book(DOCUMENT_DB).read(INFO_DOCUMENT)).policies.get(0).documents;
    List<DocumentModel> documentModelList = Lists.newArrayList();
    // The combined list is ordered as policy documents, then forms, then linked forms.
    documentModelList.addAll(DocumentModel.Factory.create(documentList));

    documentModelList.addAll(getFormsAsDocumentModels());
    documentModelList.addAll(getLinkedFormsAsDocumentModels());
    return documentModelList;
  }

  @NonNull public List<DocumentModel> getFutureDocuments() {
    Info info = Paper.book(DOCUMENT_DB).read(INFO_DOCUMENT);

    //noinspection unchecked
    return (List) from(info.policies.get(0).futureDocuments) //
        .map(DocumentModel.Factory::create) //
        .toList() //
        .toBlocking() //
        .singleOrDefault(Collections.emptyList());
  }

  public List<DocumentModel> getDocumentsWithoutInsuranceCard() {
    // Upper-casing the display name makes the match case-insensitive, so "Insurance Card Document"
    // is excluded as well.
    return from(getDocuments()).filter(
        documentModel -> !documentModel.displayName.toUpperCase().contains("INSURANCE CARD DOCUMENT")).toList().toBlocking().singleOrDefault(Lists.newArrayList());
  }

  /**
   * Converts the first policy's product-data forms map into document models through the factory.
   */
  private List<DocumentModel> getFormsAsDocumentModels() {
    List<DocumentModel> documentModels = Lists.newArrayList();

    Info info = Paper.book(DOCUMENT_DB).read(INFO_DOCUMENT);
    Info.Policy policy = info.policies.get(0);

    LinkedTreeMap<String, String> formsMap = policy.productData.forms;
    documentModels.addAll(DocumentModel.Factory.create(formsMap));

    return documentModels;
  }

  /**
   * Same conversion as the forms, using the linkedForms map instead.
   */
  private List<DocumentModel> getLinkedFormsAsDocumentModels() {
    List<DocumentModel> documentModels = Lists.newArrayList();

    Info info = Paper.book(DOCUMENT_DB).read(INFO_DOCUMENT);
    Info.Policy policy = info.policies.get(0);

    LinkedTreeMap<String, String> formsMap = policy.productData.linkedForms;
    documentModels.addAll(DocumentModel.Factory.create(formsMap));

    return documentModels;
  }

  /**
   * Scans in getDocuments order and returns the first document whose type is either card code,
   * skipping empty types; null when none match.
   */
  public DocumentModel getInsuranceCardDocumentModel() {
    DocumentModel insuranceCardDocument = null;

    List<DocumentModel> documentModelList = getDocuments();
    for (DocumentModel documentModel : documentModelList) {
      if (TextUtils.isEmpty(documentModel.type)) continue;

      if (INSURANCE_CARD_TYPE.equalsIgnoreCase(documentModel.type)) {
        insuranceCardDocument = documentModel;
        break;
      } else if (PERMANENT_INSURANCE_CARD_TYPE.equalsIgnoreCase(documentModel.type)) {
        insuranceCardDocument = documentModel;
        break;
      }
    }

    return insuranceCardDocument;
  }

  /**
   * These three getters expect a current vehicle to resolve.
   */
  public double getProjectedSavings() {
    Vehicle vehicle = getCurrentVehicle();
    return vehicle.getProjectedSavings();
  }

  public float getMileage() {
    Vehicle vehicle = getCurrentVehicle();
    return vehicle.mileage;
  }

  public int getNumDays() {
    Vehicle vehicle = getCurrentVehicle();
    return vehicle.numDays;
  }

  public float getPriorInsurancePremium() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).priorInsurancePremium;
  }

  /**
   * Takes the first two characters of the first policy's product code, so "TX123" gives "TX"; an
   * empty or null code gives "CA".
   */
  public String getPolicyState() {
    String productCode = ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).productCode;
    return !TextUtils.isEmpty(productCode)
  ? productCode.substring(0, 2): "CA";
  }

  /**
   * Deletes the old image first, writes JPEG at quality 60 and returns the absolute path, or null
   * when the file cannot be written. The inner finally closes the stream even when compress
   * throws.
   */
  public String saveVehicleImage(String vehicleId, Bitmap vehicleBitmap) {
    //We only allow saving one vehicle at a time
    clearVehicleImage(vehicleId);

    String vehicleFilePath = null;
    try {
      File vehicleFile = getVehicleImageFile(vehicleId);

      FileOutputStream fOut = new FileOutputStream(vehicleFile);
      try {
        vehicleBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fOut);
        fOut.flush();
      } finally {
        fOut.close();
      }

      vehicleFilePath = vehicleFile.getAbsolutePath();
    } catch (IOException ioe) {
      Timber.e(ioe, "Error writing bitmap to file");
    }

    return vehicleFilePath;
  }

  /**
   * With imageUri the file at that uri's path is copied; otherwise originalUri is decoded through
   * the content resolver and re-encoded. The result is null when the copy fails or the image
   * cannot be decoded.
   */
  public String copyVehicleImage(String vehicleId, Uri imageUri, Uri originalUri) {
    clearVehicleImage(vehicleId);

    String vehicleFilePath = null;
    if (imageUri != null) {
      // The uri's path component is used directly as a file-system path.
      File selectedImage = new File(imageUri.getPath());
      try {
        // Just copy the file to the vehicle path
        File vehicleFile = getVehicleImageFile(vehicleId);
        fileWrapper.copy(selectedImage, vehicleFile);

        vehicleFilePath = vehicleFile.getAbsolutePath();
      } catch (IOException ioe) {
        Timber.e(ioe, "Error copying file");
      } catch (IllegalArgumentException iae) {
        Timber.e(iae, "Error copying file");
      }
    } else {
      Bitmap vehicleBitmap = getBitmap(originalUri);
      if (vehicleBitmap != null) {
        vehicleFilePath = copyVehicleImageBitmap(vehicleId, vehicleBitmap);
      }
    }

    return vehicleFilePath;
  }

  /**
   * Null when the stream cannot be opened or BitmapFactory cannot decode the data, which makes
   * copyVehicleImage skip writing.
   */
  private Bitmap getBitmap(Uri originalImageUri) {
    Bitmap bitmap = null;
    try {
      InputStream input = context //
          .getContentResolver() //
          .openInputStream(originalImageUri);

      bitmap = BitmapFactory.decodeStream(input);
      input.close();
    } catch (IOException ioe) {
      Timber.e(ioe, "Error getting bitmap");
    }

    return bitmap;
  }

  /**
   * The path is computed before writing and returned whether or not the write succeeded, unlike
   * saveVehicleImage, which returns null on failure.
   */
  public String copyVehicleImageBitmap(String vehicleId, Bitmap imageBitmap) {
    //We only allow saving one vehicle at a time
    clearVehicleImage(vehicleId);

    File vehicleFile = getVehicleImageFile(vehicleId);
    String vehicleFilePath = vehicleFile.getAbsolutePath();

    try {
      FileOutputStream outputStream = new FileOutputStream(vehicleFile);
      try {
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
        outputStream.flush();
      } finally {
        outputStream.close();
      }
    } catch (IOException ioe) {
      Timber.e(ioe, "Error writing bitmap to file");
    }

    return vehicleFilePath;
  }

  public String getVehicleImage(String vehicleId) {
    File imageFile = getVehicleImageFile(vehicleId);
    // Null when no image has been saved for this vehicle.
    return imageFile.exists() ? imageFile.getAbsolutePath() : null;
  }

  public boolean clearVehicleImage(String vehicleId) {
    // File.delete returns false when no image existed, which the callers above ignore.
    return getVehicleImageFile(vehicleId).delete();
  }

  public File getVehicleImageFile(String vehicleId) {
    return new File(getMelmetoDirectory(), VEHICLE_PREFIX + vehicleId + IMAGE_FILE_TYPE);
  }

  public File getMelmetoDirectory() {
    // The app-specific external Pictures directory; Android returns null when external storage is
    // unavailable.
    return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
  }

  public void setTripRetryAlarmState(boolean state) {
    // commit writes synchronously, while setCurrentAppVersion uses apply, which writes in the
    // background.
    sharedPreferences.edit().putBoolean("TRIP_RETRY_ALARM_STATE", state).commit();
  }

  public boolean getTripRetryAlarmState() {
    //Alarm is initially not started so default is false
    return sharedPreferences.getBoolean("TRIP_RETRY_ALARM_STATE", false);
  }

  public boolean getBackupAlarmState() {
    return sharedPreferences.getBoolean("BACKUP_ALARM_STATE", false);
  }

  public void setBackupAlarmState(boolean state) {
    sharedPreferences.edit().putBoolean("BACKUP_ALARM_STATE", state).commit();
  }

  public String getPolicyNumber() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).number;
  }

  public int getCurrentAppVersion() {
    // Returns -1 until a version has been stored, which lets callers tell a first run apart.
    return sharedPreferences.getInt("APP_VERSION", -1);
  }

  public void setCurrentAppVersion(int newVersion) {
    sharedPreferences //
        .edit() //
        .putInt("APP_VERSION", newVersion) //
        .apply();
  }

  public boolean forceLogout() {
    // Constant false: nothing in this class triggers a forced logout.
    return false;
  }

  public String getLicensePlate(String vehicleId) {
    // One key per vehicle, for example "LICENSE_PLATE_NUMBER_42"; an empty string when unset.
    return sharedPreferences.getString("LICENSE_PLATE_NUMBER_" + vehicleId, "");
  }

  public void setLicensePlate(String vehicleId, String licensePlate) {
    sharedPreferences.edit().putString("LICENSE_PLATE_NUMBER_" + vehicleId, licensePlate).commit();
  }

  public void removeAllLicensePlates() {
    // Removes plates only for vehicles still stored, committing once per vehicle; plates of
    // vehicles no longer listed remain.
    List<Vehicle> vehicles = getAvailableVehicles();
    for (Vehicle vehicle : vehicles) {
      sharedPreferences.edit().remove("LICENSE_PLATE_NUMBER_" + vehicle.vehicleId).commit();
    }
  }

  public boolean hasAnyEmptyVehicleId() {
    List<Vehicle> vehicles = getAvailableVehicles();

    for (Vehicle v : vehicles) {
      // TextUtils.isEmpty treats both null and "" as empty.
      if (TextUtils.isEmpty(v.vehicleId)) {
        return true;
      }
    }

    return false;
  }

  public boolean isInstallingState() {
    return sharedPreferences.getBoolean("IS_INSTALLING", false);
  }

  public void setInstallingState(boolean isInstalling) {
    Editor editor = sharedPreferences.edit();
    editor.putBoolean("IS_INSTALLING", isInstalling);
    editor.commit();
  }

  public boolean isAutopayUser() {
    //Might have to evaluate something more specific since we can have multiple policies? There should only be one policy anyway.
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).account.autoPayEnabled;
  }

  public void setUsername(String username) {
    sharedPreferences.edit().putString("SAVED_USERNAME", username).commit();
  }

  public String getSavedUsername() {
    return sharedPreferences.getString("SAVED_USERNAME", "");
  }

  public String getPolicyExpirationDate() {
    // upgradeToDocumentStore removes this key after moving the date into the first policy, so
    // after that upgrade this returns "".
    return sharedPreferences.getString("EXPIRATON_DATE", "");
  }

  public String getUserFirstName() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).account.firstName;
  }

  public String getUserLastName() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).account.lastName;
  }

  public String getUserPhoneNumber() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).primaryDriverPhone;
  }

  public Info.Policy.MailingAddress getPolicyMailingAddress() {
    return ((Info) read(DOCUMENT_DB, INFO_DOCUMENT)).policies.get(0).mailingAddress;
  }

  public String getAverageBaseRate(String vehicleId) {
    // Goes through getVehicleById, so an unknown id yields the current vehicle's rate.
    return getVehicleById(vehicleId).averageBaseRate;
  }

  public String getMileRate(String vehicleId) {
    return getVehicleById(vehicleId).mileRate;
  }

  public String getAverageBaseRate() {
    // The no-argument forms use the selected vehicle's id.
    return getAverageBaseRate(getCurrentVehicleId());
  }

  public String getMileRate() {
    return getMileRate(getCurrentVehicleId());
  }

  public boolean hasSegmentIdentifierSet() {
    return sharedPreferences.getBoolean("SEGMENT_ID_SET", false);
  }

  public void setSegmentIdentifier(boolean hasSetSegmentIdentifier) {
    sharedPreferences.edit().putBoolean("SEGMENT_ID_SET", hasSetSegmentIdentifier).commit();
  }

  public boolean hasMileagePromoCardBeenDismissed() {
    // The key ends with the current vehicle id, so dismissal is tracked per vehicle; with no
    // config the key is the bare prefix.
    return sharedPreferences.getBoolean("MILEAGE_BUDGET_PROMO_CARD_".concat(getCurrentVehicleId()), false);
  }

  public void setMileagePromoCardDismissed(boolean dismissed) {
    sharedPreferences.edit().putBoolean("MILEAGE_BUDGET_PROMO_CARD_".concat(getCurrentVehicleId()), dismissed).apply();
  }

  public boolean isMileageBudgetEligible() {
    // Requires an insurance customer with exactly one vehicle that is for personal use;
    // short-circuiting means getCurrentVehicle is reached only when exactly one vehicle exists.
    return isInsuranceCustomer() && getAvailableVehicles().size() == 1 && getCurrentVehicle().isPersonalUse();
  }

  public boolean isMileageBudgetUser() {
    // getMileageBudget runs twice here, re-reading config each time.
    return isMileageBudgetEligible() && getMileageBudget() != null && !TextUtils.isEmpty(getMileageBudget().vehicleMileageBudget);
  }

  /**
   * A missing list is replaced in memory only; changes to the returned list persist only when
   * passed to setMileageBudgets.
   */
  List<MileageBudget> getMileageBudgetList() {
    ConfigModel configModel = getConfigModel();
    if (configModel.mileageBudgetList == null) {
      configModel.mileageBudgetList = Lists.newArrayList();
    }
    return configModel.mileageBudgetList;
  }

  @Nullable
  private MileageBudgetResponse.MileageBudget getMileageBudget() {
    List<MileageBudget> mileageBudgetList = getMileageBudgetList();
    // Uses case-sensitive equals, unlike the case-insensitive vehicle lookups, re-reads the
    // current id for each entry, and throws when two budgets share the current vehicle id.
    return from(mileageBudgetList) //
        .filter(mileageBudget -> mileageBudget.vehicleId.equals(getCurrentVehicleId())) //
        .toBlocking() //
        .singleOrDefault(null);
  }

  @Nullable
  public MileageBudgetDataModel getMileageBudgetDataModel() {
    MileageBudget mileageBudget = getMileageBudget();
    return mileageBudget != null
        ? new MileageBudgetDataModel(mileageBudget, getMileRate(), getAverageBaseRate())
        : null;
  }

  /**
   * Replaces the entire stored list and keeps the other config fields.
   */
  public void setMileageBudgets(List<MileageBudget> mileageBudgets) {
    ConfigModel configModel = getConfigModel();
    configModel.mileageBudgetList = mileageBudgets;
    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  /**
   * With an empty list the given budget becomes the only entry. Otherwise only an existing entry
   * for the same vehicle id is changed, copying just vehicleMileageBudget; a budget for a new
   * vehicle is not added, so a list holding v1 stays unchanged when v2 is passed.
   */
  public void updateMileageBudget(MileageBudget mileageBudget) {
    List<MileageBudget> mileageBudgetList = getMileageBudgetList();
    if (mileageBudgetList.size() > 0) {
      MileageBudget matchingMileageBudget = from(mileageBudgetList) //
          .filter(mb -> mb.vehicleId.equals(mileageBudget.vehicleId)) //
          .toBlocking() //
          .singleOrDefault(null);

      if (matchingMileageBudget != null) {
        // The match is an element of the same list, so indexOf finds it by position.
        mileageBudgetList.get(mileageBudgetList.indexOf(matchingMileageBudget)).vehicleMileageBudget =
            mileageBudget.vehicleMileageBudget;
        setMileageBudgets(mileageBudgetList);
      }
    } else {
      setMileageBudgets(Lists.newArrayList(mileageBudget));
    }
  }

  /**
   * Migrates credentials first, then, only when a legacy email exists, builds an info document
   * with one policy from preference keys, attaches SQLite vehicles and devices, selects a vehicle
   * and deletes the migrated tables.
   */
  public void upgradeToDocumentStore() {
    Editor editor = sharedPreferences.edit();

    //User Credentials
    UserCredential userCredential =
        cupboard().withDatabase(sqLiteDatabase).query(UserCredential.class).get();
    if (userCredential != null) {
      setUserCredentials(userCredential.sessionId, userCredential.authSecret);
      // Deletes every credential row, unlike upgradeSharedPrefsToDatabase, which deletes one row
      // by id.
      cupboard().withDatabase(sqLiteDatabase).delete(UserCredential.class, null);
    }

    String email = sharedPreferences.getString("USER_EMAIL", "");
    // With no stored email nothing below runs and all the other legacy preference keys stay in
    // place.
    if (!TextUtils.isEmpty(email)) {
      Info info = new Info();
      info.account = new Info.Account();

      //User Email
      info.account.email = sharedPreferences.getString("USER_EMAIL", "");
      editor.remove("USER_EMAIL");

      //AutoPay
      info.account.autoPayEnabled = sharedPreferences.getBoolean("USER_AUTOPAY_PREFERENCE", false);
      editor.remove("USER_AUTOPAY_PREFERENCE");

      //Name
      info.account.firstName = sharedPreferences.getString("USER_FIRST_NAME", "");
      editor.remove("USER_FIRST_NAME");
      info.account.lastName = sharedPreferences.getString("USER_LAST_NAME", "");
      editor.remove("USER_LAST_NAME");

      //Claims Contact Info
      info.contactInfo = new Info.ContactInfo();
      info.contactInfo.claimsPhone = sharedPreferences.getString("CLAIMS_PHONE", "");
      editor.remove("CLAIMS_PHONE");
      info.contactInfo.roadsidePhone = sharedPreferences.getString("PHONE_ROADSIDE", "");
      editor.remove("PHONE_ROADSIDE");
      info.contactInfo.glassPhone = sharedPreferences.getString("GLASS_PHONE", "");
      editor.remove("GLASS_PHONE");
      info.contactInfo.crsPhone = sharedPreferences.getString("CRS_PHONE", "");
      editor.remove("CRS_PHONE");

      //Policy Basics
      info.policies = Lists.newArrayList(new Info.Policy());
      info.policies.get(0).primaryDriverPhone = sharedPreferences.getString("USER_PHONE_NUMBER", "");
      editor.remove("USER_PHONE_NUMBER");
      info.policies.get(0).isInsurancePolicy = sharedPreferences.getBoolean("INSURANCE_CUSTOMER", false);
      editor.remove("INSURANCE_CUSTOMER");
      info.policies.get(0).insuranceCardLink = sharedPreferences.getString("INSURANCE_CARD_GUID", "");
      editor.remove("INSURANCE_CARD_GUID");
      info.policies.get(0).priorInsurancePremium = sharedPreferences.getFloat("PRIOR_INSURANCE_PREMIUM", 0.0f);
      editor.remove("PRIOR_INSURANCE_PREMIUM");
      info.policies.get(0).productCode = sharedPreferences.getString("policy product code", "");
      editor.remove("policy product code");
      info.policies.get(0).number = sharedPreferences.getString("POLICY_NUMBER", "");
      editor.remove("POLICY_NUMBER");
      String expirationDate = sharedPreferences.getString("EXPIRATON_DATE", "");
      editor.remove("EXPIRATON_DATE");
      // Two-digit-year pattern; an empty stored value leaves the expiration date null.
      DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yy");
      info.policies.get(0).expirationDate =
          !TextUtils.isEmpty(expirationDate) ? new LocalDate(formatter.parseDateTime(expirationDate)) : null;

      //Mailing Address
      info.policies.get(0).mailingAddress = new Info.Policy.MailingAddress();
      // Address fields whose keys are absent stay unset instead of becoming empty strings.
      if (sharedPreferences.contains("POLICY_MAILING_ADDRESS_STREET1")) {
        info.policies.get(0).mailingAddress.street1 =
            sharedPreferences.getString("POLICY_MAILING_ADDRESS_STREET1", "");
        editor.remove("POLICY_MAILING_ADDRESS_STREET1");
      }
      if (sharedPreferences.contains("POLICY_MAILING_ADDRESS_STREET2")) {
        info.policies.get(0).mailingAddress.street2 =
            sharedPreferences.getString("POLICY_MAILING_ADDRESS_STREET2", "");
        editor.remove("POLICY_MAILING_ADDRESS_STREET2");
      }
      if (sharedPreferences.contains("POLICY_MAILING_ADDRESS_CITY")) {
        info.policies.get(0).mailingAddress.city =
            sharedPreferences.getString("POLICY_MAILING_ADDRESS_CITY", "");
        editor.remove("POLICY_MAILING_ADDRESS_CITY");
      }
      if (sharedPreferences.contains("POLICY_MAILING_ADDRESS_STATE")) {
        info.policies.get(0).mailingAddress.state =
            sharedPreferences.getString("POLICY_MAILING_ADDRESS_STATE", "");
        editor.remove("POLICY_MAILING_ADDRESS_STATE");
      }

      // All the preference removals queued above are written in this single commit, before the
      // vehicle tables are read.
      editor.commit(); //Save changes to shared prefs
      //Vehicles
      List<Vehicle> vehicleList =
          cupboard().withDatabase(sqLiteDatabase).query(Vehicle.class).list();
      // A null query result is treated as zero vehicles.
      final int vehicleListSize = vehicleList == null ? 0 : vehicleList.size();
      for (int iVehicle = 0; iVehicle < vehicleListSize; iVehicle++) {
        // Devices are matched by vehicle id, with a null id matched against "".
        List<Device> deviceList = cupboard() //
            .withDatabase(sqLiteDatabase) //
            .query(Device.class) //
            .withSelection("vehicleId = ?",
                vehicleList.get(iVehicle).vehicleId != null ? vehicleList.get(iVehicle).vehicleId : "") //
            .list();
        if (deviceList != null) {
          vehicleList.get(iVehicle).devices = deviceList;
        } else {
          vehicleList.get(iVehicle).devices = Lists.newArrayList();
        }
      }
      List<Info.Policy.Vehicle> policyVehicleList = VehicleParsingHelper.mapVehiclesForDocumentStore(vehicleList);
      info.policies.get(0).vehicles = policyVehicleList;
      // Saving the info here makes the vehicles visible to getAvailableVehicles before
      // selectVehicle runs below.
      saveInfoDocument(info);

      CurrentVehicleId currentVehicleId =
          cupboard().withDatabase(sqLiteDatabase).query(CurrentVehicleId.class).limit(1).get();
      if (currentVehicleId != null) {
        selectVehicle(currentVehicleId.vehicleId);
      } else if (!policyVehicleList.isEmpty()) {
        //If no vehicle ID set, select the first one in the list
        selectVehicle(policyVehicleList.get(0).id);
      }

      //Clear any existing tables that were upgraded to Paper
      cupboard().withDatabase(sqLiteDatabase).delete(Vehicle.class, null);
      cupboard().withDatabase(sqLiteDatabase).delete(Device.class, null);
      cupboard().withDatabase(sqLiteDatabase).delete(CurrentVehicleId.class, null);
    }
  }

  public Map<Long, DTCsResponse.Code> getHiddenDtcCodes() {
    // Map of hidden codes keyed by each code's id.
    return getConfigModel().hiddenDtcCodes;
  }

  /**
   * Adds to the stored codes rather than replacing them; a code whose id is already present
   * overwrites the old entry.
   */
  public void setHiddenDtcCodes(List<DTCsResponse.Code> hiddenCodesToAdd) {
    ConfigModel configModel = getConfigModel();

    for (DTCsResponse.Code hiddenCode : hiddenCodesToAdd) {
      configModel.hiddenDtcCodes.put(hiddenCode.id, hiddenCode);
    }

    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  /**
   * Removes by id; ids not present are ignored.
   */
  public void removeHiddenDtcCodes(List<DTCsResponse.Code> hiddenCodesToRemove) {
    ConfigModel configModel = getConfigModel();

    for (DTCsResponse.Code hiddenCode : hiddenCodesToRemove) {
      configModel.hiddenDtcCodes.remove(hiddenCode.id);
    }

    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  public void saveDraft(HelpCenterMessageDraftModel draftModel) {
    ConfigModel configModel = getConfigModel();
    configModel.helpCenterMessageDraftModel = draftModel;
    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  @Nullable public HelpCenterMessageDraftModel getDraft() {
    return getConfigModel().helpCenterMessageDraftModel;
  }

  public void deleteDraft() {
    // Writes a null draft, leaving the other config fields intact.
    saveDraft(null);
  }

  public Info.Policy getEndorsementPolicy() {
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    // Observable.just accepts the null from findPolicyById, and the filter turns it into the null
    // default, so the result is the policy whose id equals the endorsement id, or null.
    return Observable.just(findPolicyById(info, info.portfolio.endorsementPolicyId))
        .filter(policy -> policy != null)
        .toBlocking()
        .singleOrDefault(null);
  }

  public Info.Policy getFuturePolicy() {
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    // Same lookup for the renewal id, further requiring a PENDING_IN_FORCE status; otherwise null.
    return Observable.just(findPolicyById(info, info.portfolio.renewalPolicyId)) //
        .filter(policy -> policy != null) //
        .filter(policy -> policy.policyStatus != null) //
        .filter(policy -> policy.policyStatus == Login.PolicyStatus.PENDING_IN_FORCE) //
        .toBlocking() //
        .singleOrDefault(null);
  }

  /**
   * Returns null when no policy has the id, and singleOrDefault throws when two policies share it.
   */
  private Info.Policy findPolicyById(Info info, String requiredPolicyId) {
    return from(info.policies) //
        .filter(policy -> policy.id.equals(requiredPolicyId)) //
        .toBlocking() //
        .singleOrDefault(null);
  }

  public void setReferAFriendInfo(boolean isReferAFriendEnabled, String referAFriendLink, String overviewText) {
    // The three refer-a-friend fields are stored together in one config write.
    ConfigModel configModel = getConfigModel();
    configModel.isReferAFriendEnabled = isReferAFriendEnabled;
    configModel.referAFriendLink = referAFriendLink;
    configModel.referAFriendOverviewText = overviewText;
    Paper.book(DOCUMENT_DB).write(CONFIG_DOCUMENT, configModel);
  }

  public boolean isReferAFriendEnabled() {
    return getConfigModel().isReferAFriendEnabled;
  }

  public String getReferAFriendLink() {
    return getConfigModel().referAFriendLink;
  }

  public boolean isCopilotBetaEnabled() {
    // Reads the account feature flag from the info document, so the info document must already be
    // stored.
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    return info.account.accountFeatures.isCopilotBetaCustomer;
  }

  public String getAccountNumber() {
    Info info = read(DOCUMENT_DB, INFO_DOCUMENT);
    return info.account.accountNumber;
  }

  public String getReferAFriendOverviewText() {
    return getConfigModel().referAFriendOverviewText;
  }
}
