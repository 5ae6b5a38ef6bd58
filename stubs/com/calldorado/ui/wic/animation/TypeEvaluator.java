// Stand-in for the Calldorado SDK's animation value evaluator.
package com.calldorado.ui.wic.animation;

public interface TypeEvaluator<T> {

    T evaluate(float fraction, T startValue, T endValue);
}
