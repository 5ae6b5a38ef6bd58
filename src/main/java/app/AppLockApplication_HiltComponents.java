/*
 * Declares the Dagger component hierarchy that Hilt uses for this app: SingletonC is the root
 * @Component, and nested subcomponents cover retained activity state, activities, fragments,
 * views, view models and services, each tied to its Hilt scope. Each component implements the
 * injector interfaces of the classes it injects, so Dagger supplies an inject method for each
 * listed activity and fragment. Child components are reached through builder entry points: the
 * singleton hands out retained-activity and service builders, the retained component hands out
 * activity builders, the activity hands out fragment and view builders, and the fragment hands out
 * view-with-fragment builders.
 */
package app;

import com.example.posterlibs.ui.DefaultFragment_GeneratedInjector;
import com.example.posterlibs.ui.EditPosterFragment_GeneratedInjector;
import com.example.posterlibs.ui.GalleryPreviewFragment_GeneratedInjector;
import com.example.posterlibs.ui.MyGalleryFragment_GeneratedInjector;
import com.example.posterlibs.ui.MyProfileFragment_GeneratedInjector;
import com.example.posterlibs.ui.PreviewFragment_GeneratedInjector;
import com.example.posterlibs.ui.StaticPreviewFragment_GeneratedInjector;
import com.example.posterlibs.ui.TrendingFragment_GeneratedInjector;
import com.example.posterlibs.ui.ViewAllSubCategoryFragment_GeneratedInjector;
import com.example.posterlibs.ui.activity.PosterMainActivity_GeneratedInjector;
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment_GeneratedInjector;
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import info.androidhive.slidingmenu.MainActivity_GeneratedInjector;

import javax.inject.Singleton;

import version_3.SplashActivity_GeneratedInjector;
import version_3.activity.IntroActivity_GeneratedInjector;

public final class AppLockApplication_HiltComponents {
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements DefaultFragment_GeneratedInjector,
      EditPosterFragment_GeneratedInjector, GalleryPreviewFragment_GeneratedInjector,
      MyGalleryFragment_GeneratedInjector, MyProfileFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector, StaticPreviewFragment_GeneratedInjector,
      TrendingFragment_GeneratedInjector, ViewAllSubCategoryFragment_GeneratedInjector,
      DownloadBottomSheetFragment_GeneratedInjector,
      ShareOnWhatsAppBottomSheetFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component that injects PosterMainActivity, MainActivity, SplashActivity and
   * IntroActivity. Its entry points supply the default ViewModel factory, the ViewModelComponent
   * builder that factory uses, and the builders for FragmentC and ViewC, so fragment and view
   * components start from an activity component.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements PosterMainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component whose builder the singleton exposes through
   * ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements AppLockApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
