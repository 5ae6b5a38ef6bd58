package app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.posterlibs.di.ApiModule_ProvideLoggingInterceptorFactory;
import com.example.posterlibs.di.ApiModule_ProvideNewsApiFactory;
import com.example.posterlibs.di.ApiModule_ProvideOkHttpClientFactory;
import com.example.posterlibs.di.ApiModule_ProvideRetrofitFactory;
import com.example.posterlibs.interfaces.ApiService;
import com.example.posterlibs.repository.Repository;
import com.example.posterlibs.ui.DefaultFragment;
import com.example.posterlibs.ui.DefaultFragment_MembersInjector;
import com.example.posterlibs.ui.EditPosterFragment;
import com.example.posterlibs.ui.EditPosterFragment_MembersInjector;
import com.example.posterlibs.ui.GalleryPreviewFragment;
import com.example.posterlibs.ui.GalleryPreviewFragment_MembersInjector;
import com.example.posterlibs.ui.MyGalleryFragment;
import com.example.posterlibs.ui.MyGalleryFragment_MembersInjector;
import com.example.posterlibs.ui.MyProfileFragment;
import com.example.posterlibs.ui.PreviewFragment;
import com.example.posterlibs.ui.PreviewFragment_MembersInjector;
import com.example.posterlibs.ui.StaticPreviewFragment;
import com.example.posterlibs.ui.StaticPreviewFragment_MembersInjector;
import com.example.posterlibs.ui.TrendingFragment;
import com.example.posterlibs.ui.TrendingFragment_MembersInjector;
import com.example.posterlibs.ui.ViewAllSubCategoryFragment;
import com.example.posterlibs.ui.ViewAllSubCategoryFragment_MembersInjector;
import com.example.posterlibs.ui.activity.PosterMainActivity;
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment;
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment_MembersInjector;
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment;
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment_MembersInjector;
import com.example.posterlibs.utils.AppPreference;
import com.example.posterlibs.viewmodel.EditPosterViewModel;
import com.example.posterlibs.viewmodel.EditPosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.posterlibs.viewmodel.SplashViewModel;
import com.example.posterlibs.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.posterlibs.viewmodel.TrendingViewModel;
import com.example.posterlibs.viewmodel.TrendingViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import info.androidhive.slidingmenu.MainActivity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import version_3.SplashActivity;
import version_3.activity.IntroActivity;

@DaggerGenerated
@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppLockApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppLockApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  public static final class ViewWithFragmentCBuilder implements AppLockApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ViewCBuilder implements AppLockApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  public static final class ActivityCBuilder implements AppLockApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class FragmentCBuilder implements AppLockApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ViewModelCBuilder implements AppLockApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle handle;

    public ViewModelLifecycle lifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.lifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, handle, lifecycle);
    }
  }

  public static final class ServiceCBuilder implements AppLockApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppLockApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ViewWithFragmentCImpl extends AppLockApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  public static final class FragmentCImpl extends AppLockApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(DownloadBottomSheetFragment downloadBottomSheetFragment) {
      injectDownloadBottomSheetFragment(downloadBottomSheetFragment);
    }

    @Override
    public void inject(StaticPreviewFragment staticPreviewFragment) {
      injectStaticPreviewFragment(staticPreviewFragment);
    }

    @Override
    public void inject(PreviewFragment previewFragment) {
      injectPreviewFragment(previewFragment);
    }

    @Override
    public void inject(TrendingFragment trendingFragment) {
      injectTrendingFragment(trendingFragment);
    }

    @Override
    public void inject(DefaultFragment defaultFragment) {
      injectDefaultFragment(defaultFragment);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void inject(GalleryPreviewFragment galleryPreviewFragment) {
      injectGalleryPreviewFragment(galleryPreviewFragment);
    }

    @Override
    public void inject(EditPosterFragment editPosterFragment) {
      injectEditPosterFragment(editPosterFragment);
    }

    @Override
    public void inject(MyGalleryFragment myGalleryFragment) {
      injectMyGalleryFragment(myGalleryFragment);
    }

    @Override
    public void inject(ShareOnWhatsAppBottomSheetFragment shareOnWhatsAppBottomSheetFragment) {
      injectShareOnWhatsAppBottomSheetFragment(shareOnWhatsAppBottomSheetFragment);
    }

    @Override
    public void inject(ViewAllSubCategoryFragment viewAllSubCategoryFragment) {
      injectViewAllSubCategoryFragment(viewAllSubCategoryFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    public final DefaultFragment injectDefaultFragment(DefaultFragment instance) {
      DefaultFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final EditPosterFragment injectEditPosterFragment(EditPosterFragment instance) {
      EditPosterFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final ViewAllSubCategoryFragment injectViewAllSubCategoryFragment(
        ViewAllSubCategoryFragment instance) {
      ViewAllSubCategoryFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final StaticPreviewFragment injectStaticPreviewFragment(StaticPreviewFragment instance) {
      StaticPreviewFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final TrendingFragment injectTrendingFragment(TrendingFragment instance) {
      TrendingFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final GalleryPreviewFragment injectGalleryPreviewFragment(GalleryPreviewFragment instance) {
      GalleryPreviewFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final MyGalleryFragment injectMyGalleryFragment(MyGalleryFragment instance) {
      MyGalleryFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      PreviewFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final ShareOnWhatsAppBottomSheetFragment injectShareOnWhatsAppBottomSheetFragment(
        ShareOnWhatsAppBottomSheetFragment instance) {
      ShareOnWhatsAppBottomSheetFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final DownloadBottomSheetFragment injectDownloadBottomSheetFragment(
        DownloadBottomSheetFragment instance) {
      DownloadBottomSheetFragment_MembersInjector.injectPreference(instance, createAppPreference());
      return instance;
    }

    public final AppPreference createAppPreference() {
      return new AppPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }
  }

  public static final class ViewCImpl extends AppLockApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  public static final class ActivityCImpl extends AppLockApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectPosterMainActivity(PosterMainActivity posterMainActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(3).add(EditPosterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrendingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }
  }

  public static final class ViewModelCImpl extends AppLockApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<EditPosterViewModel> editPosterViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<TrendingViewModel> trendingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.editPosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.trendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3).put("com.example.posterlibs.viewmodel.EditPosterViewModel", ((Provider) editPosterViewModelProvider)).put("com.example.posterlibs.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.example.posterlibs.viewmodel.TrendingViewModel", ((Provider) trendingViewModelProvider)).build();
    }

    public final Repository createRepository() {
      return new Repository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.newsApiProvider.get(), createAppPreference());
    }

    public final AppPreference createAppPreference() {
      return new AppPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.example.posterlibs.viewmodel.EditPosterViewModel 
          return (T) new EditPosterViewModel(viewModelCImpl.createAppPreference());

          case 1: // com.example.posterlibs.viewmodel.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.createRepository());

          case 2: // com.example.posterlibs.viewmodel.TrendingViewModel 
          return (T) new TrendingViewModel(viewModelCImpl.createRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCImpl extends AppLockApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceCImpl extends AppLockApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  public static final class SingletonCImpl extends AppLockApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ApiService> newsApiProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 3));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.newsApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 0));
    }

    @Override
    public void inject(AppLockApplication appLockApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.example.posterlibs.interfaces.ApiService 
          return (T) ApiModule_ProvideNewsApiFactory.provideNewsApi(singletonCImpl.retrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.loggingInterceptorProvider.get());

          case 3: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) ApiModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCBuilder implements AppLockApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppLockApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
