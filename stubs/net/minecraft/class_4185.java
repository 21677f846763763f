// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 implements class_364 {
	private final class_2561 message;
	private final class_4241 onPress;
	public boolean field_22763 = true;

	public class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public class_2561 method_25369() {
		return message;
	}

	/**
	 * Checks active here, unlike Minecraft, whose onPress doesn't and leaves that check to click
	 * handling.
	 */
	public void method_25306() {
		if (field_22763) {
			onPress.onPress(this);
		}
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
