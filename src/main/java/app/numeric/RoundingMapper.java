package app.numeric;

import java.math.BigDecimal;

import decimal.Interval;

import function.NumberFunction;

/**
 * Applies a {@link RoundingFormat} as a {@link NumberFunction}. Kind 0 rounds
 * {@link BigDecimal} values, any other kind rounds {@link Interval} values.
 */
public final class RoundingMapper implements NumberFunction {
	public final int kind;
	public final RoundingFormat delegate;

	public RoundingMapper(RoundingFormat delegate, int kind) {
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
				// For kind 0, z must be a BigDecimal or a ClassCastException is thrown.
				return delegate.roundDecimal((BigDecimal) z);
			default:
				// Other kinds need an Interval; each bound is rounded separately.
				return Interval.of(delegate.roundDouble(((Interval) z).lower),
						delegate.roundDouble(((Interval) z).upper));
		}
	}
}
