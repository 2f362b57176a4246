/*
 * Empty marker interface letting every analytics payload class be handled as one type.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

interface AnalyticsEventData
