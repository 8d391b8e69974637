package app.numeric;

import decimal.Interval;

import function.NumberFunction;

/**
 * Applies a {@link RoundingFormat} as a {@link NumberFunction}. Kind 0 rounds
 * {@link Interval} values, any other kind rounds {@link Double} values.
 */
public final class ComplexRoundingMapper implements NumberFunction {

		public final int kind;
		public final RoundingFormat delegate;

		public ComplexRoundingMapper(RoundingFormat delegate, int kind) {
			super();
			this.delegate = delegate;
			this.kind = kind;
		}

		@Override
		public final double applyDouble(double x) {
			// kind is ignored here: every kind rounds the primitive through roundDouble.
			switch (kind) {
				case 0:
				default:
					return delegate.roundDouble(x);
			}
		}

		@Override
		public final Number applyNumber(Number z) {
			switch (kind) {
				case 0:
					// For kind 0, z must be an Interval; each bound is rounded separately.
					return Interval.of(delegate.roundDouble(((Interval) z).lower),
							delegate.roundDouble(((Interval) z).upper));
				default:
					// Other kinds need a Double; unboxing throws on any other type or null.
					return delegate.roundDouble((Double) z);
			}
		}
	}
