// Stand-in for MVVMHabit's KLog, which no registry here serves.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
  public static void d(String msg) {
    Log.d("KLog", String.valueOf(msg));
  }
}
