/*
 * Fills the tracker, mapper and publisher fields of an existing WorkerService, one call per field.
 * Java picks the overload at compile time from the declared type of the second argument, so a null
 * held in a typed variable still reaches the matching field.
 */
package com.pririrex.minimed.fota.service;

import com.pririrex.minimed.fota.bl.analytics.FirmwareUpdateTracker;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;

/**
 * Field injection for WorkerService; each overload sets the field of its argument's type.
 */
public final class WorkerServiceInjector {
    public static void injectMembers(WorkerService instance, FirmwareUpdateTracker updateController) {
        instance.updateController = updateController;
    }

    public static void injectMembers(WorkerService instance, FirmwareNotificationMapper notificationMapper) {
        instance.notificationMapper = notificationMapper;
    }

    public static void injectMembers(WorkerService instance, NotificationPublisher notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }
}
