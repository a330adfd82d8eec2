/*
 * Lists four device categories and exposes them, in declaration order, through one EnumEntries
 * list built once from values().
 */
package com.motorola.motoaccount.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MotoDeviceType {
   MOTO_PRC,
   MOTO_ROW,
   MOTO_FCNT,
   OTHER;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
