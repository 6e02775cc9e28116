/*
 * Hosts PinFragment on its own, outside navigation, by placing it in R.id.container with a
 * screenType of 3 in the bundle that PinFragmentArgs.fromBundle reads.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavodex.ses.scspt.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_pin)
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.container, PinFragment::class.java, Bundle().apply { putInt("screenType", 3) })
			.commit()
	}
}
