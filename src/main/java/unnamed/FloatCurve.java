/*
 * Curve contract exposing start and end floats plus in and out values at a CurvePoint.
 */
package unnamed;

public interface FloatCurve {
    float getEndValue();

    float getInValueAt(CurvePoint curvePoint);

    float getOutValueAt(CurvePoint curvePoint);

    float getStartValue();
}
