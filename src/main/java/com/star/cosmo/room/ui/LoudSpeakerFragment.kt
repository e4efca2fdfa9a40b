/*
 * Shows a text input page that reports each edit. onViewCreated finds the counter TextView and the
 * EditText and attaches a TextWatcher. After every change, the watcher writes the current length
 * against 30 into the counter and passes the full text to msgCallBack. onResume clears the input,
 * which fires the watcher too, so the callback gets an empty string each time the page resumes.
 */
package com.star.cosmo.room.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.star.cosmo.room.R

/**
 * msgCallBack is optional; when it is null, edits only update the counter.
 */
class LoudSpeakerFragment(val msgCallBack : ((msg : String)->Unit)? = null):Fragment() {
    var textV : TextView? = null
    private var etInput: EditText? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null root, the layout_ attributes on the layout's own root are not applied from a
        // parent.
        return inflater.inflate(R.layout.room_fragment_load_speaker_page,null)
    }

    override fun onResume() {
        super.onResume()
        etInput?.setText("")
    }
    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         textV = view?.findViewById<TextView>(R.id.tv_limit_text)
        etInput = view?.findViewById<EditText>(R.id.et_input)
        etInput?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Typing "hello" shows "5 / 30". The 30 is only displayed; nothing here stops
                // input past it.
                val integer = p0?.length
                textV?.setText("$integer / 30")
                msgCallBack?.invoke(p0.toString())
            }

        })
    }
}
