package app.numeric;

import java.math.BigDecimal;

import function.NumberFunction;

/**
 * Applies a {@link RoundingFormat} as a {@link NumberFunction}. Kind 0 rounds
 * {@link BigDecimal} values, any other kind rounds {@link Double} values.
 */
public final class RoundingDoubleMapper implements NumberFunction {
	public final int kind;
	public final RoundingFormat delegate;

	public RoundingDoubleMapper(RoundingFormat delegate, int kind) {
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
			return delegate.roundDecimal((BigDecimal) z);
		default:
			// z must be a Double; unboxing throws ClassCastException otherwise and
			// NullPointerException on null.
			return delegate.roundDouble((Double) z);
	}
	}
}
