/*
 * Gson TypeToken subclass that keeps the HashMap<String, Object> type argument at runtime.
 */
package com.motorola.metrics.data;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MetricsDataSource$getInstanceMetricEventMap$1 extends TypeToken<HashMap<String, Object>> {
}
