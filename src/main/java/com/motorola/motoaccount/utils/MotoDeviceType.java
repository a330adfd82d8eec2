package com.motorola.motoaccount.utils;

import com.motorola.motoaccount.ConfigReader;
import com.motorola.motoaccount.EnumEntries;

public enum MotoDeviceType {
   MOTO_PRC,
   MOTO_ROW,
   MOTO_FCNT,
   OTHER;

   private static final EnumEntries entries = ConfigReader.createEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
