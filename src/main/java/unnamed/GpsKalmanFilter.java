/*
 * Estimates position and velocity from successive location fixes with a four-state linear Kalman
 * filter, kept in metres east and north of a movable origin. The first valid fix seeds state and
 * covariance through resetTo. Later fixes go through processLocation, which predicts forward by
 * the elapsed seconds, gates the position residual by its Mahalanobis distance, then corrects
 * state and covariance. updateWithSpeed and updateVelocity apply speed and bearing as a second
 * measurement on the velocity half, and applyMeasurement adds an externally computed step. Every
 * method mutates the public fields and the shared scratch arrays in place, with no locking.
 */
package unnamed;

import java.util.Arrays;

/**
 * Constant-velocity Kalman filter over east/north offsets (meters) from a movable local origin.
 */
public final class GpsKalmanFilter {

  /**
   * The filter's own methods call SpringThresholds statically rather than through this instance.
   */
  public static final SpringThresholds Companion = new SpringThresholds();

  /**
   * Reference point the offsets are measured from; normalizeOrigin, resetTo, resetFromLocation and
   * restoreState move it with setOrigin.
   */
  public final LocalOrigin origin;
  /**
   * East distance from origin in metres, converted to degrees with
   * origin.metersPerDegreeLongitude; offsetY is the north distance, converted with the fixed
   * 111195.08023353292 factor.
   */
  public double offsetX;
  public double offsetY;
  /**
   * Metres per second east and north, since prediction multiplies them by elapsed seconds;
   * bearings convert as x = sin and y = cos, so bearing 90 gives pure east.
   */
  public double velocityX;
  public double velocityY;
  // 4x4 row-major covariance over (offsetX, offsetY, velocityX, velocityY)
  public final double[] covariance;
  /**
   * Time of the last prediction or reset; the next dt is measured from it.
   */
  public long timestampMillis;
  /**
   * Acceleration spread per axis, squared and scaled by powers of dt in the predict step; 1.5
   * unless changed.
   */
  public double accelerationNoise;
  /**
   * False until resetTo accepts a fix; while false, processLocation seeds instead of updating, and
   * applyMeasurement, resetCovariance and updateWithSpeed do nothing.
   */
  public boolean initialized;
  /**
   * 4x2 gain, row-major: entry i*2 maps the x residual into state i, and entry i*2+1 maps the y
   * residual.
   */
  public final double[] kalmanGain;
  /**
   * Receives the updated covariance while it is built, because every new entry still reads old
   * rows of covariance.
   */
  public final double[] tempCovariance;
  /**
   * Copy taken at the start of each processLocation update; restoreState writes it back when a fix
   * is refused.
   */
  public final double[] previousCovariance;
  /**
   * Counts fixes in a row gated out with distance above 100. The third one forces
   * resetFromLocation, and any accepted update or any reset sets it back to 0.
   */
  public int consecutiveRejects;
  /**
   * True only when processLocation ended in resetFromLocation; it is cleared at the start of every
   * processLocation call.
   */
  public boolean resetOccurred;

  /**
   * Starts with the origin at latitude and longitude 0, initialized false and an all-zero
   * covariance until resetTo fills it.
   */
  public GpsKalmanFilter() {
     LocalOrigin initialOrigin = new LocalOrigin();
     initialOrigin.latitude = 0.0D;
     initialOrigin.longitude = 0.0D;
     // cos(0) is 1, so at this starting origin a degree of longitude gets the same metre factor as
     // a degree of latitude.
     initialOrigin.metersPerDegreeLongitude = Math.cos(0.0D) * 111195.08023353292D;
     this.origin = initialOrigin;
     this.covariance = new double[16];
     this.accelerationNoise = (double)1.5F;
     this.kalmanGain = new double[8];
     this.tempCovariance = new double[16];
     this.previousCovariance = new double[16];
  }

   /**
    * Rolls back a refused processLocation step. The caller passes the values saved before
    * prediction, and the covariance comes from previousCovariance, which processLocation fills
    * first. consecutiveRejects and initialized are left as they are.
    */
   public static final void restoreState(GpsKalmanFilter filter, double lat, double lng, double x, double y, double vx, double vy, long ts) {
     filter.origin.setOrigin(lat, lng);
     filter.offsetX = x;
     filter.offsetY = y;
     filter.velocityX = vx;
     filter.velocityY = vy;
     filter.timestampMillis = ts;
     System.arraycopy(filter.previousCovariance, 0, filter.covariance, 0, filter.previousCovariance.length);
  }

  /**
   * Degrees clockwise from north in [0, 360), or NaN below 1e-6 m/s. atan2 takes east first:
   * velocity (1, 0) gives 90, (0, -1) gives 180, and (-1, 0) gives -90, which becomes 270.
   */
  public final double getBearing() {
     if (Math.hypot(this.velocityX, this.velocityY) < 1.0E-6D)
         return Double.NaN;
      double bearing = Math.atan2(this.velocityX, this.velocityY) * 180.0D / 3.141592653589793D;
      return bearing < 0.0D ? bearing + 360.0D : bearing;
  }

  /**
   * Length of the velocity vector in metres per second, e.g. (3, 4) gives 5.
   */
  public final double getSpeed() {
      return (double)(double)Math.hypot(this.velocityX, this.velocityY);
  }

  // Moves the origin onto the current estimate once the offset reaches 20 km.
  public final void normalizeOrigin() {
     // The negated test also proceeds when hypot is NaN; the origin then moves only if both new
     // coordinates are finite. Example: 30000 m east with 100000 m per degree of longitude shifts
     // the origin 0.3 degrees east and zeroes both offsets, with velocity and covariance
     // unchanged.
     if (!(Math.hypot(this.offsetX, this.offsetY) < 20000.0D)) {
         double newLat = this.offsetY / 111195.08023353292D + this.origin.latitude;
         double newLon = this.offsetX / this.origin.metersPerDegreeLongitude + this.origin.longitude;
         if (Math.abs(newLat) <= 1.7976931348623157E308D && Math.abs(newLon) <= 1.7976931348623157E308D) {
            this.origin.setOrigin(newLat, newLon);
            this.offsetX = 0.0D;
            this.offsetY = 0.0D;
         }
     }
  }

  /**
   * Reinitialises everything from one fix: origin on the fix, zero offsets, velocity from bearing
   * and speed only when both are reported and speed exceeds 0.5, and a diagonal covariance. A fix
   * with non-finite or out-of-range coordinates is ignored and leaves every field untouched.
   */
  public final void resetTo(LocationFix pt) {
        double lat = pt.latitude;
        double lng = pt.longitude;
        double speed = pt.speed;
        if (Math.abs(lat) <= 1.7976931348623157E308D && Math.abs(lng) <= 1.7976931348623157E308D && -90.0D <= lat && lat <= 90.0D && -180.0D <= lng && lng <= 180.0D) {
           this.origin.setOrigin(lat, lng);
           this.offsetX = 0.0D;
           this.offsetY = 0.0D;
           double posVariance = SpringThresholds.computeRestDisplacement(pt);
           if (pt.hasSpeed() && pt.hasBearing() && speed > 0.5D) {
              double heading = pt.bearing * 3.141592653589793D / 180.0D;
              this.velocityX = Math.sin(heading) * speed;
              this.velocityY = Math.cos(heading) * speed;
           } else {
              this.velocityX = 0.0D;
              this.velocityY = 0.0D;
           }

           Arrays.fill(this.covariance, 0, this.covariance.length, 0.0D);
           // The computeRestDisplacement result is squared into the position variance for both
           // axes; the fill has already zeroed every cross term.
           this.covariance[0] = this.covariance[5] = posVariance * posVariance;
           // The velocity spread is computeRestVelocity floored at 0.5 when speed is reported,
           // otherwise 3, and is then squared: a spread of 0.2 gives 0.25, and no speed gives 9.
           double velVariance = pt.hasSpeed() ? Math.max(0.5D, SpringThresholds.computeRestVelocity(pt)) : (double)3.0F;
           this.covariance[10] = this.covariance[15] = velVariance * velVariance;
           this.timestampMillis = pt.timeMillis;
           this.initialized = true;
           this.consecutiveRejects = 0;
        }
    }

  /**
   * Keeps position, origin, timestamp and the position covariance, but re-derives velocity from
   * the fix and discards the filter's velocity knowledge. Velocity becomes diagonal with variance
   * 36, and each position-velocity term is zeroed. Does nothing before initialization.
   */
  public final void resetCovariance(LocationFix pt) {
        double speed = pt.speed;
        if (this.initialized) {
           if (pt.hasSpeed() && pt.hasBearing() && speed > 0.5D) {
              double heading = pt.bearing * 3.141592653589793D / 180.0D;
              this.velocityX = Math.sin(heading) * speed;
              this.velocityY = Math.cos(heading) * speed;
           } else {
              this.velocityX = 0.0D;
              this.velocityY = 0.0D;
           }

           for(int i = 0; i < 4; ++i) {
              for(int j = 0; j < 4; ++j) {
                 boolean iIsVel = i >= 2;
                 boolean jIsVel = j >= 2;
                 // True only where one index is a position and the other a velocity, e.g. entry 2
                 // (row 0, column 2) or entry 13 (row 3, column 1).
                 if (iIsVel != jIsVel) {
                    this.covariance[i * 4 + j] = 0.0D;
                 }
              }
           }

           this.covariance[11] = 0.0D;
           this.covariance[14] = 0.0D;
           this.covariance[10] = (double)36.0F;
           this.covariance[15] = (double)36.0F;
        }
    }

  /**
   * Re-centres on the fix after a jump. When the fix has no usable bearing and speed, the current
   * velocity is kept. The larger prior velocity variance, with a floor of 4, is also kept. Its
   * callers in processLocation have already range-checked the coordinates.
   */
  public final void resetFromLocation(LocationFix pt) {
     double lat = pt.latitude;
     double lng = pt.longitude;
     double speed = pt.speed;
     this.origin.setOrigin(lat, lng);
     this.offsetX = 0.0D;
     this.offsetY = 0.0D;
     if (pt.hasSpeed() && pt.hasBearing() && speed > 0.5D) {
        double heading = pt.bearing * 3.141592653589793D / 180.0D;
        this.velocityX = Math.sin(heading) * speed;
        this.velocityY = Math.cos(heading) * speed;
     }

     double posVariance = SpringThresholds.computeRestDisplacement(pt);
     // Read before the fill clears the array: prior velocity variances 1 and 9 keep 9, while 1 and
     // 2 give 4.
     double priorVarianceMax = (double)Math.max(Math.max(this.covariance[10], this.covariance[15]), (double)4.0F);
      Arrays.fill(this.covariance, 0, this.covariance.length, 0.0D);
     this.covariance[0] = this.covariance[5] = posVariance * posVariance;
     this.covariance[10] = priorVarianceMax;
     this.covariance[15] = priorVarianceMax;
     this.timestampMillis = pt.timeMillis;
     this.consecutiveRejects = 0;
  }

  /**
   * Applies an externally computed step. Offsets move by the deltas and velocity is replaced. Each
   * position variance grows by posVariance squared, and each velocity variance rises to at least
   * velVariance squared. The call is ignored before initialization or when any argument is
   * non-finite, and off-diagonal terms stay as they are.
   */
  public final void applyMeasurement(long timestampMillis, double deltaOffsetX, double deltaOffsetY, double posVariance, double velX, double velY, double velVariance) {
        if (this.initialized) {
           if (Math.abs(deltaOffsetX) <= 1.7976931348623157E308D && Math.abs(deltaOffsetY) <= 1.7976931348623157E308D && Math.abs(posVariance) <= 1.7976931348623157E308D && Math.abs(velX) <= 1.7976931348623157E308D) {
              if (!(Math.abs(velY) > 1.7976931348623157E308D) && !(Math.abs(velVariance) > 1.7976931348623157E308D)) {
                 this.timestampMillis = timestampMillis;
                 this.offsetX += deltaOffsetX;
                 this.offsetY += deltaOffsetY;
                 this.velocityX = velX;
                 this.velocityY = velY;
                 this.covariance[0] += posVariance * posVariance;
                 double tmp = this.covariance[5];
                 this.covariance[5] = tmp + posVariance * posVariance;
                 tmp = velVariance * velVariance;
                 // Only ever raises: with velVariance 2 the floor is 4, so a prior 9 stays and a
                 // prior 1 becomes 4.
                 if (this.covariance[10] < tmp) {
                    this.covariance[10] = tmp;
                 }

                 if (this.covariance[15] < tmp) {
                    this.covariance[15] = tmp;
                 }

                 this.normalizeOrigin();
              }
           }
        }
    }

  /**
   * Averages each mirrored pair and writes the mean to both entries, replacing a non-finite mean
   * with 0. The gain-based updates compute both halves separately, so this brings them back into
   * exact agreement.
   */
  public final void symmetrizeCovariance() {
     int i;
     int j;
     for(i = 0; i < 4; ++i) {
        for(j = i + 1; j < 4; ++j) {
           double val = (this.covariance[i * 4 + j] + this.covariance[j * 4 + i]) / (double)2L;
           this.covariance[i * 4 + j] = Math.abs(val) <= 1.7976931348623157E308D ? val : (double)0.0F;
           this.covariance[j * 4 + i] = Math.abs(val) <= 1.7976931348623157E308D ? val : (double)0.0F;
        }
     }

     // Keep the diagonal finite and at least 0.01
     for(i = 0; i < 4; ++i) {
        // i*5 steps along the diagonal: 0, 5, 10, 15.
        j = i * 5;
        if (!(Math.abs(this.covariance[j]) <= 1.7976931348623157E308D) || this.covariance[j] < 0.01D) {
           this.covariance[j] = 0.01D;
        }
     }

  }

  /**
   * Returns true when the fix seeded, updated or reset the filter, and false when it was refused.
   * With allowReset true, fixes are gated: a distance above 100 rejects the fix, three rejects in
   * a row reset the filter, and above 13.8 the measurement noise is inflated. With allowReset
   * false there is no gating, but a residual of 20 km or more re-centres on the fix.
   */
  public final boolean processLocation(LocationFix pt, boolean allowReset) {
     double lat = pt.latitude;
     double lng = pt.longitude;
     this.resetOccurred = false;
     if (!(Math.abs(lat) <= 1.7976931348623157E308D)) {
         return false;
     } else if (!(Math.abs(lng) <= 1.7976931348623157E308D)) {
         return false;
     } else if (-90.0D <= lat && lat <= 90.0D) {
         if (-180.0D <= lng && lng <= 180.0D) {
            // The first valid fix only seeds the state; no update runs on it.
            if (!this.initialized) {
               this.resetTo(pt);
               return true;
            } else {
                    // Snapshot of everything the predict and update steps touch, for restoreState
                    // when the fix is refused.
                    double prevOffsetX = this.offsetX;
                    double prevOffsetY = this.offsetY;
                    double prevVelX = this.velocityX;
                    double prevVelY = this.velocityY;
                    long prevTimestamp = this.timestampMillis;
                    double prevOriginLat = this.origin.latitude;
                    double prevOriginLng = this.origin.longitude;
                    System.arraycopy(this.covariance, 0, this.previousCovariance, 0, this.covariance.length);
                    long newTimestamp = pt.timeMillis;
                    // Predict step
                    if (this.initialized) {
                       // dt in seconds, e.g. 1500 ms gives 1.5. A fix no newer than the last one,
                       // or a non-finite gap, skips prediction and the timestamp change but is
                       // still applied as a measurement against the current state.
                       double dt = (double)(newTimestamp - this.timestampMillis) / (double)1000.0F;
                       if (Math.abs(dt) <= 1.7976931348623157E308D && !(dt <= 0.0D)) {
                          this.timestampMillis = newTimestamp;
                          this.offsetX += this.velocityX * dt;
                          this.offsetY += this.velocityY * dt;
                          // Forms F P F^T for the constant-velocity transition, where each
                          // position gains velocity times dt. Only the upper triangle is computed
                          // and then mirrored, and F leaves the velocity block unchanged.
                          double newP00 = this.covariance[0] + (this.covariance[2] + this.covariance[8]) * dt + dt * dt * this.covariance[10];
                          double newP01 = this.covariance[1] + (this.covariance[3] + this.covariance[9]) * dt + dt * dt * this.covariance[11];
                          double newP02 = this.covariance[2] + this.covariance[10] * dt;
                          double newP03 = this.covariance[3] + this.covariance[11] * dt;
                          double newP11 = this.covariance[5] + (this.covariance[7] + this.covariance[13]) * dt + dt * dt * this.covariance[15];
                          double newP12 = this.covariance[6] + this.covariance[14] * dt;
                          double newP13 = this.covariance[7] + this.covariance[15] * dt;
                          this.covariance[0] = newP00;
                          this.covariance[1] = newP01;
                          this.covariance[2] = newP02;
                          this.covariance[3] = newP03;
                          this.covariance[4] = newP01;
                          this.covariance[5] = newP11;
                          this.covariance[6] = newP12;
                          this.covariance[7] = newP13;
                          this.covariance[8] = newP02;
                          this.covariance[9] = newP12;
                          this.covariance[12] = newP03;
                          this.covariance[13] = newP13;
                          // Acceleration noise: position gains a²dt⁴/4, position-velocity a²dt³/2,
                          // velocity a²dt². With a = 1.5 and dt = 2 all three add 9: 2.25·16/4,
                          // 2.25·8/2 and 2.25·4.
                          double accelVariance = this.accelerationNoise * this.accelerationNoise * dt * dt;
                          double accelVarianceDt = accelVariance * dt;
                          double posNoise = dt * accelVarianceDt / (double)4.0F;
                          double crossNoise = accelVarianceDt / (double)2.0F;
                          this.covariance[0] += posNoise;
                          this.covariance[5] += posNoise;
                          this.covariance[2] += crossNoise;
                          this.covariance[8] += crossNoise;
                          this.covariance[7] += crossNoise;
                          this.covariance[13] += crossNoise;
                          this.covariance[10] += accelVariance;
                          this.covariance[15] += accelVariance;
                          // Re-centring before the measurement makes the residual below relative
                          // to the new origin.
                          this.normalizeOrigin();
                       }
                    }

                    // Converts the fix to metres from the current origin; the residual is measured
                    // minus predicted offset, with the squared computeRestDisplacement result as
                    // the noise on both axes.
                    double posVariance = SpringThresholds.computeRestDisplacement(pt);
                    double deltaLng = lng - this.origin.longitude;
                    double deltaLat = lat - this.origin.latitude;
                    double varianceDelta = posVariance * posVariance;
                    double measX = deltaLng * this.origin.metersPerDegreeLongitude;
                    double measY = deltaLat * 111195.08023353292D;
                    double residualX = measX - this.offsetX;
                    double residualY = measY - this.offsetY;
                    if (Math.abs(residualX) <= 1.7976931348623157E308D && Math.abs(residualY) <= 1.7976931348623157E308D) {
                       if (!allowReset) {
                          double residualMagnitude = Math.hypot(residualX, residualY);
                          if (residualMagnitude >= 20000.0D) {
                             this.resetFromLocation(pt);
                             this.resetOccurred = true;
                             return true;
                          }
                       }

                       // Innovation covariance for a position-only measurement: the top-left 2x2
                       // of the covariance plus the noise on the diagonal.
                       double s00 = this.covariance[0] + varianceDelta;
                       double s01 = this.covariance[1];
                       double s11 = this.covariance[5] + varianceDelta;
                       double det = s00 * s11 - s01 * s01;
                       // A non-finite or near-singular innovation, with determinant not above
                       // 1e-9, makes the filter start over from the fix.
                       if (!(Math.abs(det) <= 1.7976931348623157E308D) || !(det > 1.0E-9D)) {
                          this.resetTo(pt);
                          return true;
                       }

                       // Closed-form inverse of a symmetric 2x2: swap the diagonal, negate the
                       // off-diagonal, divide by the determinant.
                       double invS00 = s11 / det;
                       double invS01 = -s01 / det;
                       double invS11 = s00 / det;
                       // Squared Mahalanobis distance of the residual. Residual (30, 0) with a
                       // diagonal innovation of 9 gives 900/9 = 100, which is not above the reject
                       // limit, so the fix is still applied with inflated noise.
                       double mahalanobis = (invS00 * residualX + invS01 * residualY) * residualX + (invS01 * residualX + invS11 * residualY) * residualY;
                       if (!(Math.abs(mahalanobis) <= 1.7976931348623157E308D)) {
                          restoreState(this, prevOriginLat, prevOriginLng, prevOffsetX, prevOffsetY, prevVelX, prevVelY, prevTimestamp);
                          return false;
                       }

                       if (allowReset && mahalanobis > 100.0D) {
                          ++this.consecutiveRejects;
                          if (this.consecutiveRejects >= 3) {
                             this.resetFromLocation(pt);
                             this.resetOccurred = true;
                             return true;
                          }

                          // A rejected fix 20 km or more away rolls back to the state saved before
                          // prediction. A nearer one falls through to the final return false and
                          // keeps the prediction.
                          double rejectResidualMagnitude = Math.hypot(residualX, residualY);
                          if (rejectResidualMagnitude >= 20000.0D) {
                             restoreState(this, prevOriginLat, prevOriginLng, prevOffsetX, prevOffsetY, prevVelX, prevVelY, prevTimestamp);
                             return false;
                          }
                       } else {
                          // Moderate outlier: inflate the measurement noise instead of rejecting
                          if (allowReset && mahalanobis > 13.8D) {
                             // The measurement variance grows in proportion to the distance: a
                             // distance of 27.6 doubles it.
                             double inflatedVariance = varianceDelta * mahalanobis / 13.8D;
                             s00 = this.covariance[0] + inflatedVariance;
                             s01 = this.covariance[1];
                             s11 = this.covariance[5] + inflatedVariance;
                             det = s00 * s11 - s01 * s01;
                             if (!(Math.abs(det) <= 1.7976931348623157E308D) || !(det > 1.0E-9D)) {
                                restoreState(this, prevOriginLat, prevOriginLng, prevOffsetX, prevOffsetY, prevVelX, prevVelY, prevTimestamp);
                                return false;
                             }

                             invS00 = s11 / det;
                             invS01 = -s01 / det;
                             invS11 = s00 / det;
                          }

                          this.consecutiveRejects = 0;

                          for(int i = 0; i < 4; ++i) {
                             // Gain = covariance times H^T times the inverse innovation; H picks
                             // the position columns, so row i uses covariance entries (i, 0) and
                             // (i, 1).
                             this.kalmanGain[i * 2] = this.covariance[i * 4] * invS00 + this.covariance[i * 4 + 1] * invS01;
                             this.kalmanGain[i * 2 + 1] = this.covariance[i * 4] * invS01 + this.covariance[i * 4 + 1] * invS11;
                          }

                          this.offsetX += this.kalmanGain[0] * residualX + this.kalmanGain[1] * residualY;
                          this.offsetY += this.kalmanGain[2] * residualX + this.kalmanGain[3] * residualY;
                          this.velocityX += this.kalmanGain[4] * residualX + this.kalmanGain[5] * residualY;
                          this.velocityY += this.kalmanGain[6] * residualX + this.kalmanGain[7] * residualY;

                          // New covariance = (I - K H) times the old one: each row subtracts k0
                          // times old row 0 and k1 times old row 1, writing to tempCovariance so
                          // later rows still read old values.
                          for(int row = 0; row < 4; ++row) {
                             double k0 = this.kalmanGain[row * 2];
                             double k1 = this.kalmanGain[row * 2 + 1];

                             for(int j = 0; j < 4; ++j) {
                                this.tempCovariance[row * 4 + j] = this.covariance[row * 4 + j] - k0 * this.covariance[j] - k1 * this.covariance[j + 4];
                             }
                          }

                          System.arraycopy(this.tempCovariance, 0, this.covariance, 0, 16);
                          this.symmetrizeCovariance();
                          this.normalizeOrigin();
                          return true;
                       }
                    } else {
                       restoreState(this, prevOriginLat, prevOriginLng, prevOffsetX, prevOffsetY, prevVelX, prevVelY, prevTimestamp);
                       return false;
                    }

                    return false;
                 }
             } else {
                return false;
             }

         } else {
            return false;
         }
    }

  /**
   * Turns the fix's speed into a velocity measurement with variance the square of
   * computeRestVelocity. Skipped before initialization or when no speed is reported. At 0.5 m/s or
   * less it measures zero velocity, even when a bearing is present.
   */
  public final void updateWithSpeed(LocationFix pt) {
     if (this.initialized) {
        double speed = pt.speed;
        if (pt.hasSpeed()) {
           double velStd = SpringThresholds.computeRestVelocity(pt);
           double velVariance = velStd * velStd;
           double measVx;
           double measVy;
           if (speed > 0.5D && pt.hasBearing()) {
              double heading = pt.bearing * 3.141592653589793D / 180.0D;
              measVx = Math.sin(heading) * speed;
              measVy = Math.cos(heading) * speed;
           } else {
              if (speed <= 0.5D) {
                 measVx = 0.0D;
                 measVy = 0.0D;
                  this.updateVelocity(measVx, measVy, velVariance);
                  return;
              }

              // No bearing: scale the filter's own direction to the reported speed
              double filterSpeed = this.getSpeed();
              // Below 0.3 m/s the filter's own direction is too weak to borrow.
              if (filterSpeed < 0.3D) {
                 return;
              }

              double combinedVariance = (this.covariance[10] + this.covariance[15]) / (double)2.0F;
              double filterStd = Math.sqrt(Math.max((double)0.0F, combinedVariance));
              // Also skipped when the averaged velocity spread exceeds the larger of 2.5 and half
              // the filter speed: at 4 m/s the limit is 2.5, so a spread of 3 is rejected.
              if (filterStd > Math.max(2.5D, filterSpeed * 0.5D)) {
                 return;
              }

              // Keeps the filter's direction and replaces its length: velocity (3, 4) with
              // reported speed 10 gives scale 2 and (6, 8).
              double scale = speed / filterSpeed;
              measVx = this.velocityX * scale;
              measVy = this.velocityY * scale;
           }

            this.updateVelocity(measVx, measVy, velVariance);
        }
     }
  }

  /**
   * Kalman update with a velocity-only measurement of variance velVariance on each axis, and no
   * gating. It returns without change on non-finite input, non-positive variance, or a determinant
   * at or below 1e-12. It does not check initialized itself.
   */
  public final void updateVelocity(double measVx, double measVy, double velVariance) {
     if (Math.abs(measVx) <= 1.7976931348623157E308D && Math.abs(measVy) <= 1.7976931348623157E308D) {
        if (!(Math.abs(velVariance) > 1.7976931348623157E308D) && !(velVariance <= 0.0D)) {
           double residualVx = measVx - this.velocityX;
           double residualVy = measVy - this.velocityY;
           if (Math.abs(residualVx) <= 1.7976931348623157E308D && Math.abs(residualVy) <= 1.7976931348623157E308D) {
              // The innovation is the velocity block of the covariance plus the noise on the
              // diagonal.
              double s00 = this.covariance[10] + velVariance;
              double s01 = this.covariance[11];
              double s11 = this.covariance[15] + velVariance;
              double det = s00 * s11 - s01 * s01;
              if (!(Math.abs(det) <= 1.7976931348623157E308D) || !(det > 1.0E-12D)) {
                 return;
              }

              double invS00 = s11 / det;
              double invS01 = -s01 / det;
              double invS11 = s00 / det;

              for(int i = 0; i < 4; ++i) {
                 // H picks columns 2 and 3 here, so the gain reads covariance entries (i, 2) and
                 // (i, 3); position still moves through the cross terms.
                 this.kalmanGain[i * 2] = this.covariance[i * 4 + 2] * invS00 + this.covariance[i * 4 + 3] * invS01;
                 this.kalmanGain[i * 2 + 1] = this.covariance[i * 4 + 2] * invS01 + this.covariance[i * 4 + 3] * invS11;
              }

              this.offsetX += this.kalmanGain[0] * residualVx + this.kalmanGain[1] * residualVy;
              this.offsetY += this.kalmanGain[2] * residualVx + this.kalmanGain[3] * residualVy;
              this.velocityX += this.kalmanGain[4] * residualVx + this.kalmanGain[5] * residualVy;
              this.velocityY += this.kalmanGain[6] * residualVx + this.kalmanGain[7] * residualVy;

              for(int row = 0; row < 4; ++row) {
                 double k0 = this.kalmanGain[row * 2];
                 double k1 = this.kalmanGain[row * 2 + 1];

                 for(int j = 0; j < 4; ++j) {
                    // Subtracts k0 times old row 2 and k1 times old row 3 from each row.
                    this.tempCovariance[row * 4 + j] = this.covariance[row * 4 + j] - k0 * this.covariance[j + 8] - k1 * this.covariance[j + 12];
                 }
              }

              System.arraycopy(this.tempCovariance, 0, this.covariance, 0, 16);
              this.symmetrizeCovariance();
              this.normalizeOrigin();
           }
        }
     }
  }

}
