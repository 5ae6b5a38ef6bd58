/*
 * Observable profile data for data binding: each property starts with a default value, and its
 * setter stores a new value and notifies bound views through the matching BR id only when the
 * value actually differs. The text properties hold name, designation, company, icon, phone, email,
 * website and address. The isShow properties are booleans that all default to true.
 */
package com.example.posterlibs.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.hello.world.BR

/**
 * Extending BaseObservable supplies notifyPropertyChanged, which bound layouts listen to for
 * refreshes.
 */
class UserDetails : BaseObservable(){

    @get:Bindable
    var userName : String = "Alex Sample"
        set(value){
            // The equality check skips redundant notifications, so assigning the same string again
            // causes no rebinding.
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userName)
            }
        }
    @get:Bindable
    var userDesignation : String = "Designation"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userDesignation)
            }
        }
    @get:Bindable
    var userCompanyName : String = "Sample Studio"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userCompanyName)
            }
        }
    @get:Bindable
    var userIcon : String = ""
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userIcon)
            }
        }
    @get:Bindable
    var userPhoneNumber : String = "(+00) 555 010 0000"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userPhoneNumber)
            }
        }
    @get:Bindable
    var userEmail : String = "support@samplestudio.example"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userEmail)
            }
        }
    @get:Bindable
    var userWebsite : String = "www.samplestudio.example"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userWebsite)
            }
        }
    @get:Bindable
    var userAddress : String = "Sample City, Sample State 000000"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.userAddress)
            }
        }
    /**
     * Because the getter is named isShowUserName, data binding derives the property name
     * showUserName, so the BR id drops the is prefix; every isShow flag below follows the same
     * rule.
     */
    @get:Bindable
    var isShowUserName : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserName)
            }
        }
    @get:Bindable
    var isShowDesignation : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showDesignation)
            }
        }
    @get:Bindable
    var isShowUserCompanyName : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserCompanyName)
            }
        }
    @get:Bindable
    var isShowUserPhoneNumber : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserPhoneNumber)
            }
        }
    @get:Bindable
    var isShowUserEmail : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserEmail)
            }
        }
    @get:Bindable
    var isShowUserWebsite : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserWebsite)
            }
        }
    @get:Bindable
    var isShowUserAddress  : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserAddress)
            }
        }
    @get:Bindable
    var isShowUserLogo  : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.showUserLogo)
            }
        }




}
