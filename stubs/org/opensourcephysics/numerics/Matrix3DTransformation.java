// Stands in for Open Source Physics' Matrix3DTransformation: a 3x3 linear transformation of space.
package org.opensourcephysics.numerics;

public class Matrix3DTransformation {
  private final double[][] matrix;

  private Matrix3DTransformation(double[][] matrix) {
    this.matrix = matrix;
  }

  /** The rotation by theta radians about the Z axis */
  public static Matrix3DTransformation rotationZ(double theta) {
    double cos = Math.cos(theta), sin = Math.sin(theta);
    return new Matrix3DTransformation(new double[][] {{cos, -sin, 0}, {sin, cos, 0}, {0, 0, 1}});
  }

  /** Transforms the point in place and returns it */
  public double[] direct(double[] point) {
    double[] p = point.clone();
    for (int i = 0; i < 3; i++) point[i] = matrix[i][0] * p[0] + matrix[i][1] * p[1] + matrix[i][2] * p[2];
    return point;
  }
}
