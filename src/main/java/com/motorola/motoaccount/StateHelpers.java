package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.StateFlow;

/** Compose state helpers of the decompiled code, handing on to the real runtime. */
public final class StateHelpers {
    private StateHelpers() {}

    /** rememberComposableLambda over an adapted decompiled block. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A lambda the Compose plugin already made composable is used as is: wrapped again, the
        // wrapper's arity check finds Function2 first and fails for scoped slots (RowScope.() -> Unit).
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) return (androidx.compose.runtime.internal.ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, LambdaAdapters.adapt(block), composer, 0);
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, o40 composer) {
        return composableLambda(key, block, composer.real);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** StateFlow.collectAsState() with the default coroutine context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The Hilt_ activities' default factory: their view models built by the application's component. */
    public static ViewModelFactory createFactory(androidx.activity.ComponentActivity activity,
            androidx.lifecycle.ViewModelProvider.Factory defaultFactory) {
        return new ViewModelFactory((ApplicationComponent) ((GeneratedComponentManager) activity).generatedComponent(),
                defaultFactory);
    }

    /** The view model's own coroutine scope (cancelled when it is cleared). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** LiveData.observeAsState(): the value, null until the LiveData has one. */
    public static <T> State<T> collectAsState(androidx.lifecycle.LiveData<T> liveData, Composer composer) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    /** LiveData.observeAsState(initial): the initial value until the LiveData has one. */
    public static State collectAsState(androidx.lifecycle.LiveData liveData, Object initial, Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }

    public static State collectAsStateInitial(androidx.lifecycle.LiveData liveData, Object initial, Composer composer, int changed) {
        return collectAsState(liveData, initial, composer, changed);
    }

    /** The onboarding slide's image (ImageCores.slideImage). */
    public static void slideImage(int image, Composer composer, int changed) {
        ImageCores.slideImage(image, composer, changed);
    }

    /** The onboarding slide's title and description (ImageCores.slideText). */
    public static void slideText(String title, String description, Composer composer, int changed) {
        ImageCores.slideText(title, description, composer, changed);
    }

    /** A border of width dp in the packed colour. */
    public static androidx.compose.foundation.BorderStroke border(int width, long color) {
        return ImageCores.borderOf(width, color);
    }

    /** Flow.collectAsState(initial) in the composition's context. */
    public static State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** BorderStroke(width.dp, color) from Java. */
    public static androidx.compose.foundation.BorderStroke stroke(int width, long color) {
        return ImageCores.borderOf(width, color);
    }

    /** rememberLottieComposition of a raw resource. */
    public static com.airbnb.lottie.compose.LottieCompositionResult rememberComposition(RawResource resource, Composer composer) {
        return LottieSpecs.rememberRawComposition(resource.resId, composer, 0);
    }

    /** collectAsState of a MutableStateFlow: the State produced is the runtime's MutableState. */
    public static <T> androidx.compose.runtime.MutableState<T> collectAsState(kotlinx.coroutines.flow.MutableStateFlow<T> flow, Composer composer) {
        return (androidx.compose.runtime.MutableState<T>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Text(stringResource(id)) in the given colour. */
    public static void TextResource(int id, long color, o40 composer, int changed) {
        TextComposable.render(SecurityHubUtils3.getStringComposable(id, composer.real), null, color, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer.real, 0, 0, 131066);
    }

    public static void TextResourceWithColor(int id, int changedText, long color, o40 composer, int changed) {
        TextResource(id, color, composer, changed);
    }
}
