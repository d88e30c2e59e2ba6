/*
 * Draws one fixed block: a title string and a description string from resources, stacked
 * top-aligned in a column with 20 dp padding and an 8 dp gap. Being an object with a no-argument
 * invoke, the one shared instance can be passed wherever a no-argument composable lambda is
 * expected.
 */
package app.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

object TextSectionLambda: @Composable () -> Unit {
	@Composable
	override fun invoke() {
	Column(
		modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(id = R.string.text_desc_title),
			color = MaterialTheme.colorScheme.d,
			style = MaterialTheme.typography.h
		)
		Spacer(modifier = Modifier.height(8.dp))
		Text(
			text = stringResource(id = R.string.text_desc),
			color = MaterialTheme.colorScheme.d,
			style = MaterialTheme.typography.k
		)
	}
	}
}
