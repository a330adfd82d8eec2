/*
 * Bundles several unrelated helpers into one class. Two untyped fields, primary and secondary,
 * hold whatever the chosen constructor puts there, and each method casts them to the types its own
 * use needs. A method therefore works only on an instance built by the matching constructor, and
 * otherwise fails at the cast or on a null field. Built from a MapView and a marker lookup, it
 * serves Google Maps info windows as Compose views. Built from a fragment host, it forwards
 * lifecycle events to a parent fragment and checks a callback list. Other constructors back a Room
 * tag query, two layout-node sets, an animation result, config loading and auth-failure reporting.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ComposeInfoWindowAdapter
  implements GoogleMap.InfoWindowAdapter
{
  public static ComposeInfoWindowAdapter sharedInstance;
  /**
   * Meaning depends on the constructor, for example the work database, the map view, the callback
   * list or a node set.
   */
  public Object primary;
  /**
   * Second slot, also set per constructor, such as the marker lookup function, the fragment host
   * or the observer node set.
   */
  public Object secondary;
  /**
   * Set once by every constructor; only toString reads it, and gives formatted output only for 1.
   */
  public final int type;

  /**
   * Type 0: getTagsForWorkSpec reads primary as the work database, so only instances built here
   * can run that query.
   */
  public ComposeInfoWindowAdapter(WorkDatabase_Impl workDatabase_Impl)
  {
    type = 0;
    primary = workDatabase_Impl;
    secondary = new vf0(workDatabase_Impl, 6);
    new m73(workDatabase_Impl, 20);
  }

  /**
   * The boolean is never read; it only selects this overload over the int one, and it leaves both
   * fields null for the caller to fill, as createTransfer does.
   */
  public ComposeInfoWindowAdapter(int kind, boolean ignored)
  {
    type = kind;
  }

  /**
   * Type 5: currentAuthState later expects secondary to be a MutableState whose value is a
   * MeasurePolicy.
   */
  public ComposeInfoWindowAdapter(LayoutNode node, MeasurePolicy policy)
  {
    type = 5;
    primary = node;
    secondary = androidx.compose.runtime.d.i(policy);
  }

  /**
   * Type 1: the pair is read back only by toString.
   */
  public ComposeInfoWindowAdapter(AnimationState endState, AnimationEndReason endReason)
  {
    type = 1;
    primary = endState;
    secondary = endReason;
  }

  /**
   * Type 2 for info windows: nodeLookup turns a Marker into its MarkerNode, or null when there is
   * none, and null makes both info methods return null.
   */
  public ComposeInfoWindowAdapter(MapView mapView, Function1 nodeLookup)
  {
    type = 2;
    hx2.z(mapView, "mapView");
    primary = mapView;
    secondary = nodeLookup;
  }

  /**
   * Type 4: the dispatch methods read secondary's v field as the parent fragment and walk primary,
   * a copy-on-write list that starts empty, so iterating it is unaffected by concurrent changes.
   */
  public ComposeInfoWindowAdapter(androidx.fragment.app.s host) {
    type = 4;
    primary = new CopyOnWriteArrayList();
    secondary = host;
  }

  /**
   * Type 6: loadConfig reads callback.target as a lazy SharedPreferences and publishAuthFailure
   * reads authFlowManager.target as MutableLiveData; helper is not stored.
   */
  public ComposeInfoWindowAdapter(LoginResultHandler callback, MotoAppHelper helper, LoginResultHandler authFlowManager) {
    type = 6;
    primary = callback;
    secondary = authFlowManager;
    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    new Gson();
  }

  /**
   * Kind 8 gets two empty LinkedHashMaps. Kind 10 gets a vector with 16 empty Reference slots and
   * size 0, plus a ReferenceQueue. Kind 11 puts the same immutable empty list in both fields.
   * Every other kind gets two DepthSortedSets, which updateObservers and hasListeners need.
   */
  public ComposeInfoWindowAdapter(int kind) {
    type = kind;
    switch (kind) {
      case 8:
        primary = new LinkedHashMap();
        secondary = new LinkedHashMap();
        break;
      case 10:
        primary = new MutableVector(new Reference[16], 0);
        secondary = new ReferenceQueue();
        break;
      case 11:
        primary = Collections.EMPTY_LIST;
        secondary = primary;
        break;
      default:
        primary = new DepthSortedSet(false);
        secondary = new DepthSortedSet(false);
    }
  }

  /**
   * Type 9: primary is a new Intent with no extras, and secondary is a Bundle holding uri under
   * the input key and uri2 under the output key. A receiver must read them back with the same key
   * strings.
   */
  public static ComposeInfoWindowAdapter createTransfer(Uri uri, Uri uri2)
  {
    ComposeInfoWindowAdapter adapter = new ComposeInfoWindowAdapter(9, false);
    adapter.primary = new Intent();
    Bundle bundle = new Bundle();
    adapter.secondary = bundle;
    bundle.putParcelable("com.lenovo.lsf.sdk.InputUri", uri);
    bundle.putParcelable("com.lenovo.lsf.sdk.OutputUri", uri2);
    return adapter;
  }

  /**
   * Adding puts the node in both sets. Removing a node absent from primary records it in secondary
   * only, and removing one present in primary changes nothing. Example: removing node N that was
   * never added leaves primary empty and secondary holding {N}.
   */
  public void updateObservers(LayoutNode node, boolean isAdded) {
    DepthSortedSet observers = (DepthSortedSet) secondary;
    DepthSortedSet active = (DepthSortedSet) primary;
    if (isAdded) {
      active.add(node);
      observers.add(node);
      return;
    }
    if (!active.contains(node)) {
      observers.add(node);
    }
  }

  /**
   * Forwards the event to the parent fragment's manager first, with true, so the parent level runs
   * before this host's own list; with no parent fragment only the list is checked.
   */
  public void dispatchAttach(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchAttach(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    // With an empty list the method returns normally; a non-empty list never does.
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for the create event.
   */
  public void dispatchCreate(boolean isHost) {
    androidx.fragment.app.s host = (androidx.fragment.app.s) secondary;
    FragmentActivity activity = host.t_2.u;

    androidx.fragment.app.Fragment parentFragment = host.v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchCreate(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for activity creation.
   */
  public void dispatchActivityCreated(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchActivityCreated(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for start.
   */
  public void dispatchStart(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchStart(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for resume.
   */
  public void dispatchResume(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchResume(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for pause.
   */
  public void dispatchPause(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchPause(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Google Maps calls this only when getInfoWindow returned null, and a null result here makes the
   * map use its default window. Content is built only when the node has an infoContent lambda.
   */
  @Override
  public View getInfoContents(Marker marker) {
    MarkerNode infoWindowData;
    Function3 infoContentsData;
    hx2.z(marker, "marker");

    Function1 mapView = (Function1) secondary;
    infoWindowData = (MarkerNode) mapView.invoke(marker);
    if (infoWindowData != null && (infoContentsData = infoWindowData.infoContent) != null) {
      MapView marker2 = (MapView) primary;
      Context context = marker2.getContext();
      hx2.y(context, "mapView.context");
      // The view is added to the MapView before setContent so it composes while attached, then
      // removed below so the returned view has no parent.
      ComposeView composeView = new ComposeView(context);
      marker2.addView(composeView);
      t30 markerContent = new t30(infoContentsData, marker, 0);
      Function2 wrapper = ComposeUtils.composableLambda(markerContent, true, -546559146);
      // Setting this before setContent makes the content compose under the marker node's
      // composition rather than as a separate root.
      composeView.setParentCompositionContext(infoWindowData.compositionContext);
      composeView.setContent(wrapper);
      ViewParent parent = composeView.getParent();
      MapView v = null;
      // Checking the parent's type means removal runs only while the view is still inside a
      // MapView.
      if (parent instanceof MapView) {
        v = (MapView) parent;
      }
      if (v != null) {
        v.removeView(composeView);
      }
      return composeView;
    }
    return null;
  }

  /**
   * Maps calls this first for a marker, and a null result falls back to getInfoContents. It
   * mirrors getInfoContents but reads the node's infoWindow lambda and passes flag 1 to t30.
   */
  @Override
  public View getInfoWindow(Marker marker) {
    MarkerNode infoWindowData;
    Function3 infoWindowData2;
    hx2.z(marker, "marker");

    Function1 mapView = (Function1) secondary;
    infoWindowData = (MarkerNode) mapView.invoke(marker);
    if (infoWindowData != null && (infoWindowData2 = infoWindowData.infoWindow) != null) {
      MapView marker2 = (MapView) primary;
      Context context = marker2.getContext();
      hx2.y(context, "mapView.context");
      ComposeView composeView = new ComposeView(context);
      marker2.addView(composeView);
      t30 markerContent = new t30(infoWindowData2, marker, 1);
      Function2 wrapper = ComposeUtils.composableLambda(markerContent, true, 10795116);
      composeView.setParentCompositionContext(infoWindowData.compositionContext);
      composeView.setContent(wrapper);
      ViewParent parent = composeView.getParent();
      MapView v = null;
      if (parent instanceof MapView) {
        v = (MapView) parent;
      }
      if (v != null) {
        v.removeView(composeView);
      }
      return composeView;
    }
    return null;
  }

  /**
   * Same parent-first order as dispatchAttach, for stop.
   */
  public void dispatchStop(boolean isHost) {
    androidx.fragment.app.s host = (androidx.fragment.app.s) secondary;
    FragmentActivity activity = host.t_2.u;

    androidx.fragment.app.Fragment parentFragment = host.v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchStop(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for destroying the view.
   */
  public void dispatchDestroyView(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchDestroyView(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for destroy.
   */
  public void dispatchDestroy(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchDestroy(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for detach.
   */
  public void dispatchDetach(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchDetach(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for saving state.
   */
  public void dispatchSaveState(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchSaveState(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for view creation.
   */
  public void dispatchCreateView(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchCreateView(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for low memory.
   */
  public void dispatchLowMemory(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchLowMemory(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same parent-first order as dispatchAttach, for multi-window changes.
   */
  public void dispatchMultiWindowChanged(boolean isHost) {
    androidx.fragment.app.Fragment parentFragment = ((androidx.fragment.app.s) secondary).v;
    if (parentFragment != null) {
      new androidx.fragment.app.s(parentFragment.getParentFragmentManager()).l.dispatchMultiWindowChanged(true);
    }

    // any registered callback makes the dispatch fail
    Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (isHost) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Reads the config JSON stored under "config". When none is stored, the string is null, Gson
   * returns null and nothing is logged. Malformed JSON is caught, printed and logged together with
   * the raw string.
   */
  public void loadConfig() {
    // These casts run before the try, so an instance not built with the LoginResultHandler
    // constructor throws here instead of logging.
    String str = ((SharedPreferences) ((Lazy) ((LoginResultHandler) this.primary).target).getValue()).getString("config", null);
    try {
      Gson gson = new Gson();
      AppConfig config = gson.fromJson(str, AppConfig.class);

      // a parsed config cannot be used here and ends in the error log below
      if (config != null) {
        throw new ClassCastException();
      }
    } catch (Exception e) {
      e.printStackTrace();
      String str2 = "Error in getting config for " + str + ". Exception: " + e;
      Log.e(LogTag.get(), str2);
    }
  }

  /**
   * Works only on type 5 instances; the state's value is read and cast to MeasurePolicy on each
   * call.
   */
  public MeasurePolicy currentAuthState() {
    return (MeasurePolicy) ((State) (MutableState) secondary).getValue();
  }

  /**
   * Returns each distinct tag of the given work spec once, in cursor order; an unknown id gives an
   * empty list.
   */
  public ArrayList getTagsForWorkSpec(String workSpecId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
    query.bindString(1, workSpecId);
    RoomDatabase db = (WorkDatabase_Impl) primary;
    // Fails fast if the current thread is inside a suspending transaction, where Room forbids this
    // blocking query.
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false, null);

    ArrayList array;
    try {
      // Sized to the row count so the list does not grow while rows are read.
      array = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        array.add(cursor.getString(0));
      }
    } finally {
      // The finally closes the cursor and returns the query to Room's pool even when reading a row
      // throws.
      cursor.close();
      query.release();
    }

    return array;
  }

  /**
   * True when either set holds a node. For example, after updateObservers(n, false) for a node
   * never added, secondary holds n and this returns true.
   */
  public boolean hasListeners() {
    return (((DepthSortedSet) secondary).isEmpty() && 
        ((DepthSortedSet) primary).isEmpty()) == false;
  }

  @Override
  public String toString() {
    // Only type 1 holds an animation result, printed as AnimationResult(endReason=...,
    // endState=...); every other type falls back to Object.toString.
    if (type != 1) {
      return super.toString();
    }
    return "AnimationResult(endReason=" + (AnimationEndReason) secondary + ", endState=" + 
        (AnimationState) primary + ")";
  }

  /**
   * Logs first, then posts an AuthError with both strings. postValue may be called from any thread
   * and delivers on the main thread, where only the latest of several quick posts reaches
   * observers.
   */
  public void publishAuthFailure(String errorMessage, String additionalInfo) {
    String log = "Update auth live data isAuthenticated: false reason: " + errorMessage + " description: " + additionalInfo;
    Log.i(LogTag.get(), log);
    ((MutableLiveData) ((LoginResultHandler) secondary).target).postValue(new AuthError(errorMessage, additionalInfo));
  }
}
