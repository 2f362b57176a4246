/*
 * Five static setters, each writing one dependency into one field of an existing
 * DiagnosticLogsService. Java picks the overload from the compile-time type of the second
 * argument, so every field needs its own call. A later call for the same type replaces the earlier
 * value, and a null is stored as given.
 */
package com.pririrex.minimed.fota.service;

import com.pririrex.minimed.fota.bl.diagnosticlogs.ExportDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsExportingNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsUploadingNotificationUseCase;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;

/**
 * Field injection for DiagnosticLogsService; each overload sets the field of its argument's type.
 */
public final class DiagnosticLogsServiceInjector {
    /**
     * Field names do not follow the type names: UploadDiagnosticLogsUseCase goes into
     * uploadController, and the next two setters fill logExporter and notificationHelper, so
     * search by field name when tracing where a dependency lands.
     */
    public static void injectMembers(DiagnosticLogsService instance, UploadDiagnosticLogsUseCase uploadController) {
        instance.uploadController = uploadController;
    }

    public static void injectMembers(DiagnosticLogsService instance, ExportDiagnosticLogsUseCase logExporter) {
        instance.logExporter = logExporter;
    }

    public static void injectMembers(DiagnosticLogsService instance, NotificationPublisher notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }

    public static void injectMembers(DiagnosticLogsService instance, DiagnosticLogsExportingNotificationUseCase diagnosticLogsExportingNotificationUseCase) {
        instance.diagnosticLogsExportingNotificationUseCase = diagnosticLogsExportingNotificationUseCase;
    }

    public static void injectMembers(DiagnosticLogsService instance, DiagnosticLogsUploadingNotificationUseCase diagnosticLogsUploadingNotificationUseCase) {
        instance.diagnosticLogsUploadingNotificationUseCase = diagnosticLogsUploadingNotificationUseCase;
    }
}
