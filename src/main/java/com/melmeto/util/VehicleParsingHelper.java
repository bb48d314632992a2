/*
 * Converts vehicles between the app's Vehicle model and the policy vehicles in a Login response,
 * with one public method for each direction. mapVehiclesForDocumentStore flattens each Vehicle and
 * its devices into Login objects. getVehiclesFromLogin rebuilds Vehicles and their devices from
 * the first policy. It then derives each vehicle's type from its devices, trips and customer kind,
 * because the type is not among the fields copied.
 */
package com.melmeto.util;

import com.google.common.collect.Lists;
import com.melmeto.model.Device;
import com.melmeto.model.Vehicle;
import com.melmeto.response.Login;

import java.util.ArrayList;
import java.util.List;

public class VehicleParsingHelper {

  /**
   * Every vehicle gets a SavingsEstimatorMileage and a new CoverageLimits that carries only the
   * roadside value, so getVehiclesFromLogin can read coverageLimits.road from vehicles written
   * here. Devices stay unset when the source list is null.
   */
  public static List<Login.Info.Policy.Vehicle> mapVehiclesForDocumentStore(
      List<Vehicle> vehicleList) {
    List<Login.Info.Policy.Vehicle> loginVehicles = Lists.newArrayList();

    for (Vehicle vehicle : vehicleList) {
      Login.Info.Policy.Vehicle v = new Login.Info.Policy.Vehicle();
      v.id = vehicle.vehicleId;
      v.year = vehicle.year;
      v.make = vehicle.make;
      v.model = vehicle.model;
      v.style = vehicle.style;
      v.bodyType = vehicle.bodyType;
      v.vin = vehicle.vin;
      v.projectedSavings = vehicle.projectedSavings;

      Login.Info.SavingsEstimatorMileage savingsEstimatorMileage = new Login.Info.SavingsEstimatorMileage();
      savingsEstimatorMileage.mileage = vehicle.mileage;
      savingsEstimatorMileage.numDays = vehicle.numDays;
      v.savingsEstimatorMileage = savingsEstimatorMileage;
      v.hasTrips = vehicle.hasTrips;

      if (vehicle.devices != null) {
        v.devices = mapDevicesForDocumentStore(vehicle);
      }

      v.clientDeviceExperience = vehicle.getClientDeviceExperience();
      v.coverageLimits = new Login.Info.Policy.CoverageLimits();
      v.coverageLimits.road = vehicle.roadsideCoverage;

      v.healthServiceVersion = vehicle.healthServiceVersion;
      v.parkingType = vehicle.parkingType;

      v.annualMileage = vehicle.annualMileage;
      v.odometer = vehicle.odometer;

      v.avgBaseRate = vehicle.averageBaseRate;
      v.mileRate = vehicle.mileRate;
      v.businessUse = vehicle.businessUse;

      loginVehicles.add(v);
    }

    return loginVehicles;
  }

  /**
   * vehicleData.devices must be non-null. expectedDeliveryDate is stored as estimatedArrivalDate,
   * which getVehiclesFromLogin passes back into the Device constructor.
   */
  private static List<Login.Info.Policy.Device> mapDevicesForDocumentStore(
      Vehicle vehicleData
  ) {
    List<Device> deviceList = vehicleData.devices;
    List<Login.Info.Policy.Device> devices = Lists.newArrayList();

    for (Device device : deviceList) {
      Login.Info.Policy.Device d = new Login.Info.Policy.Device();
      d.deviceTypeEnum = device.getDeviceType();
      d.shippedDate = device.shippedDate;
      d.estimatedArrivalDate = device.expectedDeliveryDate;
      d.enhancedDeviceStatus = device.enhancedDeviceStatus;
      d.trackingUrl = device.trackingUrl;
      d.deliveredDateTime = device.deliveredDateTime;

      devices.add(d);
    }

    return devices;
  }

  /**
   * Reads only the first policy, so policies must be non-empty. Each vehicle's coverageLimits must
   * be non-null, because both constructor calls read its road value.
   */
  public static ArrayList<Vehicle> getVehiclesFromLogin(Login loginInfo) {
    List<Login.Info.Policy.Vehicle> loginInfoVehicles = loginInfo.info.policies.get(0).vehicles;
    ArrayList<Vehicle> vehicles = new ArrayList<Vehicle>(loginInfoVehicles.size());
    for (Login.Info.Policy.Vehicle v : loginInfoVehicles) {

      Login.Info.SavingsEstimatorMileage se = v.savingsEstimatorMileage;
      // This is always a list, empty when the policy vehicle has no devices, and each Device is
      // tied to this vehicle's id.
      List<Device> devices = new ArrayList<>();
      if (v.devices != null) {
        for (Login.Info.Policy.Device d : v.devices) {
          Device device = new Device(d.deviceTypeEnum, v.id, d.shippedDate, d.estimatedArrivalDate, d.enhancedDeviceStatus, d.trackingUrl, d.deliveredDateTime);

          devices.add(device);
        }
      }
      Vehicle vehicle;
      // Without savings estimator data, mileage and the day count fall back to 0.
      if (se != null) {
        vehicle = new Vehicle(v.id, v.year, v.make, v.model, v.style,
            v.bodyType, v.vin, v.projectedSavings, se.mileage, se.numDays, v.hasTrips,
            devices, v.clientDeviceExperience, v.coverageLimits.road, v.businessUse);
      } else {
        vehicle = new Vehicle(v.id, v.year, v.make, v.model, v.style,
            v.bodyType, v.vin, v.projectedSavings, 0.0F, 0, v.hasTrips,
            devices, v.clientDeviceExperience, v.coverageLimits.road, v.businessUse);
      }
      // These fields are not constructor arguments, so they are copied onto the built vehicle
      // afterwards.
      vehicle.healthServiceVersion = v.healthServiceVersion;
      vehicle.annualMileage = v.annualMileage;
      vehicle.parkingType = v.parkingType;
      vehicle.odometer = v.odometer;
      vehicle.averageBaseRate = v.avgBaseRate;
      vehicle.mileRate = v.mileRate;

      // With no devices, only an OBD client experience sets a type (APP_OBD_UNINSTALLED);
      // otherwise the type stays as the constructor left it. With devices, insurance customers get
      // an INSURANCE type and others an APP_OBD type, INSTALLED when the vehicle has trips and
      // UNINSTALLED when it has none.
      if (devices.isEmpty()) {
        if (v.clientDeviceExperience == Login.ClientDeviceExperience.OBD) {
          vehicle.setVehicleType(Vehicle.VehicleType.APP_OBD_UNINSTALLED);
        }
      } else {
        if (loginInfo.isInsuranceCustomer()) {
          vehicle.setVehicleType(
              vehicle.hasTrips ? Vehicle.VehicleType.INSURANCE_INSTALLED : Vehicle.VehicleType.INSURANCE_UNINSTALLED
          );
        } else {
          vehicle.setVehicleType(
              vehicle.hasTrips ? Vehicle.VehicleType.APP_OBD_INSTALLED : Vehicle.VehicleType.APP_OBD_UNINSTALLED
          );
        }
      }

      vehicles.add(vehicle);

    }
    return vehicles;
  }
}
