package com.example.posterlibs.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.hello.world.BR

class UserDetails : BaseObservable(){

    @get:Bindable
    var userName : String = "Alex Sample"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.q)
            }
        }
    @get:Bindable
    var userDesignation : String = "Designation"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.n)
            }
        }
    @get:Bindable
    var userCompanyName : String = "Sample Studio"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.m)
            }
        }
    @get:Bindable
    var userIcon : String = ""
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.p)
            }
        }
    @get:Bindable
    var userPhoneNumber : String = "(+00) 555 010 0000"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.r)
            }
        }
    @get:Bindable
    var userEmail : String = "support@samplestudio.example"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.o)
            }
        }
    @get:Bindable
    var userWebsite : String = "www.samplestudio.example"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.s)
            }
        }
    @get:Bindable
    var userAddress : String = "Sample City, Sample State 000000"
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.l)
            }
        }
    @get:Bindable
    var isShowUserName : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.i)
            }
        }
    @get:Bindable
    var isShowDesignation : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.d)
            }
        }
    @get:Bindable
    var isShowUserCompanyName : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.f)
            }
        }
    @get:Bindable
    var isShowUserPhoneNumber : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.j)
            }
        }
    @get:Bindable
    var isShowUserEmail : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.g)
            }
        }
    @get:Bindable
    var isShowUserWebsite : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.k)
            }
        }
    @get:Bindable
    var isShowUserAddress  : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.e)
            }
        }
    @get:Bindable
    var isShowUserLogo  : Boolean = true
        set(value){
            if(value != field){
                field = value
                notifyPropertyChanged(BR.h)
            }
        }




}
