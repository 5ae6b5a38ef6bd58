/*
 * Linear interpolation between two Numbers as floats; fraction 0.25 from 10 to 20 gives 12.5.
 */
package ads;

import com.calldorado.ui.wic.animation.TypeEvaluator;

public class NumberEvaluator implements TypeEvaluator<Number> {
  @Override
  public Float evaluate(float f, Number number, Number number2) {
    float floatValue = number.floatValue();
     return floatValue + ((number2.floatValue() - floatValue) * f);
   }
}
