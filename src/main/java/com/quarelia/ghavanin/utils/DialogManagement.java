/*
 * Shows a dialog that holds a text box and a button. When the button is pressed, it starts
 * SearchActivity with the typed text, or it shows a short toast if the box is empty.
 */
package com.quarelia.ghavanin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.quarelia.ghavanin.R;
import com.quarelia.ghavanin.SearchActivity;

public class DialogManagement {
   public static void searchDialog(Activity activity) {

       AlertDialog.Builder builder = new AlertDialog.Builder(activity);
       // The view is inflated with a null parent because the builder attaches it as the dialog's
       // content.
       View view = LayoutInflater.from(activity).inflate(R.layout.search_layout, null);

       final AppCompatEditText edt_search = view.findViewById(R.id.edt_search);
       final AppCompatButton btn_search = view.findViewById(R.id.btn_s);

       builder.setView(view);



       btn_search.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View viewn) {
               String search = edt_search.getText().toString();
               // Only the exact empty string is rejected, so text made only of spaces still starts
               // the search.
               if (edt_search.getText().toString().equals("")) {
                   Toast.makeText(activity,
                           "موردی برای جست وجو یافت نشد",
                           Toast.LENGTH_SHORT).show();

               } else {

                   Intent intent = new Intent(activity, SearchActivity.class);
                   // The typed text goes along as an extra under the key "search".
                   intent.putExtra("search", search);
                   activity.startActivity(intent);
               }
           }
       });

       // The dialog is built only after the click listener is in place, and the button handler
       // never closes it.
       AlertDialog dialog = builder.create();
       dialog.show();

   }
}
