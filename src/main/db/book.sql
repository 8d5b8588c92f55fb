-- Source of assets/databases/book.db, built by tools/android-prep.sh with sqlite3.
-- Tables S1..S19 hold the articles of the 19 laws of MainActivity's title array, in its order;
-- table search holds the same articles, each with its own id.
-- Short sample articles, written for this build.
CREATE TABLE S1 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S1 (title, content) VALUES
('طلیعه نهضت', 'قانون اساسی بیانگر نهادهای فرهنگی، اجتماعی، سیاسی و اقتصادی جامعه ایران است.'),
('شیوه حکومت', 'حکومت بر پایه مشارکت همه مردم در سرنوشت خویش استوار است.'),
('اقتصاد وسیله است نه هدف', 'اقتصاد باید نیازهای انسان را در جریان رشد و تکامل او برآورد.');
CREATE TABLE S2 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S2 (title, content) VALUES
('اصل اول - نوع حکومت', 'حکومت ایران جمهوری اسلامی است که مردم در همه پرسی به آن رای دادند.'),
('اصل نهم - آزادی و استقلال', 'آزادی، استقلال، وحدت و تمامیت ارضی کشور از یکدیگر جدا نیستند.'),
('اصل نوزدهم - برابری مردم', 'مردم ایران از هر قوم و قبیله که باشند از حقوق مساوی برخوردارند.');
CREATE TABLE S3 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S3 (title, content) VALUES
('ماده ۱ - شمول قانون', 'کارفرمایان، کارگران و کارگاه ها مکلف به پیروی از این قانون هستند.'),
('ماده ۲ - کارگر', 'کارگر کسی است که به درخواست کارفرما در برابر مزد کار می کند.'),
('ماده ۵۱ - ساعات کار', 'ساعات کار کارگر در شبانه روز نباید از هشت ساعت بیشتر شود.');
CREATE TABLE S4 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S4 (title, content) VALUES
('ماده ۱ - قرارداد اجاره', 'اجاره اماکن مسکونی و تجاری تابع قرارداد طرفین و این قانون است.'),
('ماده ۲ - شرایط قرارداد', 'قرارداد اجاره باید مبلغ اجاره، مدت و تاریخ تحویل را روشن کند.'),
('ماده ۳ - تخلیه', 'با پایان مدت اجاره، موجر می تواند تخلیه ملک را از مرجع قضایی بخواهد.');
CREATE TABLE S5 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S5 (title, content) VALUES
('ماده ۱ - هدف', 'هدف این قانون ساماندهی تولید و عرضه پوشاک بر پایه فرهنگ ملی است.'),
('ماده ۲ - شورای مد و لباس', 'شورای مد و لباس برای سیاستگذاری در این زمینه تشکیل می شود.');
CREATE TABLE S6 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S6 (title, content) VALUES
('ماده ۱ - اجازه اهدا', 'مراکز تخصصی درمان ناباروری مجازند جنین را به زوجین نابارور اهدا کنند.'),
('ماده ۲ - درخواست زوجین', 'زوجین نابارور درخواست خود را به دادگاه تقدیم می کنند.');
CREATE TABLE S7 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S7 (title, content) VALUES
('ماده ۱ - ثبت ازدواج', 'هر ازدواج باید در یکی از دفاتر رسمی ازدواج ثبت شود.'),
('ماده ۲ - ثبت طلاق', 'طلاق نیز مانند ازدواج باید در دفتر رسمی طلاق ثبت شود.');
CREATE TABLE S8 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S8 (title, content) VALUES
('ماده ۱ - دادگاه خانواده', 'برای رسیدگی به امور خانواده، دادگاه خانواده تشکیل می شود.'),
('ماده ۲ - مشاوره', 'دادگاه خانواده از مشاوران زن و مرد بهره می گیرد.'),
('ماده ۳ - نفقه', 'حکم پرداخت نفقه زوجه و فرزندان در دادگاه خانواده صادر می شود.');
CREATE TABLE S9 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S9 (title, content) VALUES
('بند ۱ - حکم قانونی', 'کشف و تعقیب جرائم باید با حکم قانونی و مطابق قانون باشد.'),
('بند ۲ - حق دفاع', 'دادگاه باید حق دفاع متهم و داشتن وکیل را رعایت کند.');
CREATE TABLE S10 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S10 (title, content) VALUES
('ماده ۱ - انواع چک', 'چک بر چند نوع است: عادی، تضمین شده، مسافرتی و بین بانکی.'),
('ماده ۲ - چک بی محل', 'صادرکننده چکی که محل ندارد طبق این قانون مسئول است.'),
('ماده ۳ - تاریخ چک', 'صادرکننده باید در تاریخ چک وجه آن را در بانک داشته باشد.');
CREATE TABLE S11 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S11 (title, content) VALUES
('ماده ۱ - ممنوعیت کشت', 'کشت خشخاش و شاهدانه برای تولید مواد مخدر ممنوع است.'),
('ماده ۲ - ممنوعیت حمل', 'حمل، نگهداری و فروش مواد مخدر جرم است.');
CREATE TABLE S12 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S12 (title, content) VALUES
('ماده ۱ - واژه های بیگانه', 'به کار بردن واژه های بیگانه در نامه ها و نوشته های رسمی ممنوع است.'),
('ماده ۲ - نام کالا', 'نام فروشگاه ها و کالاهای تولید داخل باید فارسی باشد.');
CREATE TABLE S13 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S13 (title, content) VALUES
('ماده ۱ - وظایف', 'ثبت ولادت، وفات، ازدواج و طلاق از وظایف سازمان ثبت احوال است.'),
('ماده ۲ - شناسنامه', 'برای هر ایرانی پس از ثبت ولادت شناسنامه صادر می شود.');
CREATE TABLE S14 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S14 (title, content) VALUES
('ماده ۱ - اختراع', 'اختراع نتیجه فکر فرد است که برای نخستین بار راه حلی تازه ارائه می کند.'),
('ماده ۲ - علامت', 'علامت هر نشان قابل رؤیتی است که کالاها یا خدمات را از هم جدا کند.');
CREATE TABLE S15 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S15 (title, content) VALUES
('ماده ۱ - گواهینامه', 'رانندگی بدون گواهینامه رانندگی ممنوع است.'),
('ماده ۲ - سرعت مجاز', 'رانندگان باید سرعت مجاز هر راه را رعایت کنند.'),
('ماده ۳ - کمربند ایمنی', 'بستن کمربند ایمنی برای راننده و سرنشینان الزامی است.');
CREATE TABLE S16 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S16 (title, content) VALUES
('ماده ۱ - نیروهای مسلح', 'نیروهای مسلح شامل ارتش، سپاه و نیروی انتظامی است.'),
('ماده ۲ - خدمت وظیفه', 'خدمت وظیفه عمومی برای هر مرد ایرانی الزامی است.');
CREATE TABLE S17 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S17 (title, content) VALUES
('ماده ۱ - اداره ثبت', 'اداره ثبت اسناد و املاک زیر نظر قوه قضاییه است.'),
('ماده ۲ - سند رسمی', 'سندی که در اداره ثبت تنظیم شود رسمی است.');
CREATE TABLE S18 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S18 (title, content) VALUES
('ماده ۱ - دسترسی غیرمجاز', 'دسترسی غیرمجاز به داده ها یا سامانه های رایانه ای جرم است.'),
('ماده ۲ - شنود', 'شنود غیرمجاز محتوای در حال انتقال جرم است.');
CREATE TABLE S19 (ID INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO S19 (title, content) VALUES
('ماده ۱ - دستگاه اجرایی', 'وزارتخانه ها و مؤسسات دولتی دستگاه اجرایی نامیده می شوند.'),
('ماده ۲ - کارمند', 'کارمند کسی است که به موجب حکم در دستگاه اجرایی خدمت می کند.');

CREATE TABLE search (id INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO search (title, content)
SELECT title, content FROM S1 UNION ALL SELECT title, content FROM S2 UNION ALL
SELECT title, content FROM S3 UNION ALL SELECT title, content FROM S4 UNION ALL
SELECT title, content FROM S5 UNION ALL SELECT title, content FROM S6 UNION ALL
SELECT title, content FROM S7 UNION ALL SELECT title, content FROM S8 UNION ALL
SELECT title, content FROM S9 UNION ALL SELECT title, content FROM S10 UNION ALL
SELECT title, content FROM S11 UNION ALL SELECT title, content FROM S12 UNION ALL
SELECT title, content FROM S13 UNION ALL SELECT title, content FROM S14 UNION ALL
SELECT title, content FROM S15 UNION ALL SELECT title, content FROM S16 UNION ALL
SELECT title, content FROM S17 UNION ALL SELECT title, content FROM S18 UNION ALL
SELECT title, content FROM S19;
